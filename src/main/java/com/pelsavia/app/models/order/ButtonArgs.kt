/*
 * Pairs a button title with whether its icon is visible.
 */
package com.pelsavia.app.models.order

data class ButtonArgs(
    val title: String,
    val isVisibleIco: Boolean
)
