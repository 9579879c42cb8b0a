/*
 * One question-and-answer entry, initially closed, with optional hyperlink settings.
 */
package com.pelsavia.app.electronicGiftCards

data class FAQItem(
    val question: String,
    val answer: String,
    val isOpened: Boolean = false,
    val hyperlinkPart: Int? = null,
    val isHyperlinkTypeWeb: Boolean = true
)
