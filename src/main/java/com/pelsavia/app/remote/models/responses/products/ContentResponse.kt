/*
 * A typed, named content block whose JSON carries lists of categories and light products under
 * renamed keys.
 */
package com.pelsavia.app.remote.models.responses.products

import com.google.gson.annotations.SerializedName

/**
 * Defaults after name let callers omit the optional parts.
 */
data class ContentResponse(
    val type: String?,
    val name: String?,
    val expandable: Boolean? = null,
    @SerializedName("categories")
    val contentCategoryResponses: List<ContentCategoryResponse>? = null,
    @SerializedName("products")
    val productLightItemResponses: List<ProductLightItemResponse>? = null,
    val deeplink: String? = null,
    @SerializedName("last_cell_title")
    val lastCellTitle: String? = null
)
