package com.pelsavia.app.remote.models.responses.catalog

/**
 * One sorting offered for a listing; its id is what the listing's current_sorting names.
 */
data class CategorySortingResponse(
    val id: String,
    val title: String
)
