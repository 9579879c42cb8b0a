/*
 * Carries a named product block parsed from JSON by Gson; every field is nullable, so absent keys
 * give null.
 */
package com.pelsavia.app.remote.models.responses.home

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.products.ProductLightItemResponse

data class SearchProductsItemResponse(
    val name: String?,
    val deeplink: String?,
    @SerializedName("last_cell_title") val lastCellTitle: String?,
    val products: List<ProductLightItemResponse>?,
)
