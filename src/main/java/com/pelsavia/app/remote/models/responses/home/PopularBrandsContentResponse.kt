/*
 * Holds the popular-brands list and its heading, with @SerializedName binding each field to the
 * JSON keys brands and name for Gson.
 */
package com.pelsavia.app.remote.models.responses.home

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.order.PopularBrandsItemResponse

class PopularBrandsContentResponse(
    @SerializedName(value = "brands")
    val brands: List<PopularBrandsItemResponse>?,
    @SerializedName(value = "name")
    val name: String?
) : ContentBlockResponse()
