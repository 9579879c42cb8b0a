/*
 * Carries a named product block with the same fields as the search block; last_cell_title maps to
 * lastCellTitle.
 */
package com.pelsavia.app.remote.models.responses.home

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.products.ProductLightItemResponse

data class SpecialForYouItemResponse(
    val name: String?,
    val deeplink: String?,
    @SerializedName("last_cell_title") val lastCellTitle: String?,
    val products: List<ProductLightItemResponse>?,
)
