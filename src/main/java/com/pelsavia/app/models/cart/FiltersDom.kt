/*
 * Describes a filter by id and title with its multiple-selection values.
 */
package com.pelsavia.app.models.cart

data class FiltersDom(
    val id: Int,
    val title: String,
    val multipleSelectionValues: List<MultipleSelectionValuesDom>,
)
