/*
 * Same shape as the brand recommendations model: a named product list with a deeplink,
 * last_cell_title mapped to lastCellTitle, all nullable.
 */
package com.pelsavia.app.remote.models.responses.home

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.products.ProductLightItemResponse

data class HitsItemResponse(
    val name: String?,
    val deeplink: String?,
    @SerializedName("last_cell_title")
    val lastCellTitle: String?,
    val products: List<ProductLightItemResponse>?
)
