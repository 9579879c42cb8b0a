/*
 * Content of a countdown banner, read from snake_case JSON keys: colors, title, deeplink, and a
 * nullable countdown date and text.
 */
package com.pelsavia.app.remote.models.responses.home

import com.google.gson.annotations.SerializedName

/**
 * Calls the no-arg base constructor, so inherited id and type stay null unless the JSON sets them.
 */
class CountdownBannerContentResponse(
    @SerializedName("background_color")
    val backgroundColor: String,

    @SerializedName("text_color")
    val textColor: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("deeplink")
    val deeplink: String,

    @SerializedName("countdown_date")
    val countdownDate: String?,

    @SerializedName("countdown_text")
    val countdownText: String?
) : ContentBlockResponse()
