/*
 * Holds a title and subtitle pair as one immutable value.
 */
package com.pelsavia.app.view.sizeMatching

data class TitleAndSubtitleForAnswer(
    val title: String,
    val subtitle: String
)
