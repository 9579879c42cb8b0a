package com.pelsavia.app.remote.models.responses.order

/**
 * One value of a store filter.
 */
data class MultipleSelectionValuesResponse(
    val id: Int?,
    val value: String?,
    val icon: String?
)
