/*
 * Holds search suggestions parsed by Gson: text hints from predictive_hints and product_hints,
 * plus lightweight product items.
 */
package com.pelsavia.app.remote.models.responses.search

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.products.ProductLightItemResponse

data class SearchHintsResponse(

    @SerializedName("predictive_hints")
    val predictiveHints: List<String>?,
    @SerializedName("product_hints")
    val productHints: List<String>?,
    val products: List<ProductLightItemResponse>?,
)
