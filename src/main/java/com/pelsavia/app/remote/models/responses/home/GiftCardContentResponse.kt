/*
 * Gift card content parsed by Gson: title, image, deeplink, and bg_color mapped to bgColor, each
 * nullable.
 */
package com.pelsavia.app.remote.models.responses.home

import com.google.gson.annotations.SerializedName

class GiftCardContentResponse(
    @SerializedName("title")
    val title: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("bg_color")
    val bgColor: String?,

    @SerializedName("deeplink")
    val deeplink: String?
)
