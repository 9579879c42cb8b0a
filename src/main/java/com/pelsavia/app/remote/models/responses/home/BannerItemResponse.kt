/*
 * Holds one banner entry parsed by Gson; the JSON key promotion_name fills promotionName, other
 * keys match property names, and every property is nullable.
 */
package com.pelsavia.app.remote.models.responses.home

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.catalog.AdvertisingItemResponse
import com.pelsavia.app.remote.models.responses.catalog.ImageItemResponse

data class BannerItemResponse(
    val id: String?,
    @SerializedName("promotion_name")
    val promotionName: String?,
    val thumbnail: ImageItemResponse?,
    val deeplink: String?,
    val advertising: AdvertisingItemResponse?
)
