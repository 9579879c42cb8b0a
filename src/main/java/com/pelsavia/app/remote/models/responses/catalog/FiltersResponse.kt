/*
 * Available and current filter lists, and without SerializedName the JSON keys must match the
 * camelCase field names.
 */
package com.pelsavia.app.remote.models.responses.catalog

import com.pelsavia.app.remote.models.responses.filters.CategoryFilterResponse

data class FiltersResponse(
    val availableFilters: List<CategoryFilterResponse>,
    val currentFilters: List<CategoryFilterResponse>
)
