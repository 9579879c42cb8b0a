/*
 * Shop filter content, parsed by Gson.
 */
package com.pelsavia.app.remote.models.responses.filters.content

import com.google.gson.annotations.SerializedName

data class ShopContentResponse(
    @SerializedName("shops_online")
    var onlineShopChosen: Boolean,
    var codes: List<String>?,
    val count: Int?,
    val disable: Boolean?
)
