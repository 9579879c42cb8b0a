/*
 * Holds a compact news item read by Gson; unlike the other news shapes, image is a plain string
 * and deeplink is required.
 */
package com.pelsavia.app.remote.models.responses.news

import com.google.gson.annotations.SerializedName

class NewsLightResponse(
    val id: Int,
    val image: String,
    val title: String,
    val subtitle: String,
    @SerializedName("publish_date")
    val publishDate: String,
    val views: Int,
    val group: NewsGroupResponse,
    @SerializedName("campaign_finish_date")
    val campaignFinishDate: String,
    val deeplink: String
)
