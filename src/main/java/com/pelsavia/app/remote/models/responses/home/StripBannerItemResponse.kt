/*
 * Holds a strip banner's title, colors and deeplink; the snake_case color keys map to camelCase
 * fields through SerializedName.
 */
package com.pelsavia.app.remote.models.responses.home

import com.google.gson.annotations.SerializedName

data class StripBannerItemResponse(
    val title: String?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("text_color") val textColor: String?,
    val deeplink: String?
)
