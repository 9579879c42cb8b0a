/*
 * Holds a named product list with a deeplink, read by Gson; last_cell_title fills lastCellTitle,
 * and every property, products included, is nullable.
 */
package com.pelsavia.app.remote.models.responses.home

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.products.ProductLightItemResponse

data class BrandRecommendationsItemResponse(
    val name: String?,
    val deeplink: String?,
    @SerializedName("last_cell_title")
    val lastCellTitle: String?,
    val products: List<ProductLightItemResponse>?
)
