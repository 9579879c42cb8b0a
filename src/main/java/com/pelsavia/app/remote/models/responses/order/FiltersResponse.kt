/*
 * Maps a filter's id, title and selectable values from JSON, and the values property keeps the
 * snake_case key name as written.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

data class FiltersResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("multiple_selection_values")
    val multiple_selection_values: List<MultipleSelectionValuesResponse>?
)
