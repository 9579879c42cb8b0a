/*
 * Models the two kinds of FAQ row, one with a plain text answer and one with a list of
 * title-and-subtitle answers, each tracking whether it is expanded.
 */
package com.pelsavia.app.view.sizeMatching

sealed class FAQContentItem {
    data class FAQItem(
        val question: String,
        val answer: String,
        val isOpened: Boolean = false,
    ) : FAQContentItem()

    data class FAQItemWithListAnswer(
        val question: String,
        val answer: List<TitleAndSubtitleForAnswer>,
        val isOpened: Boolean = false,
    ) : FAQContentItem()
}
