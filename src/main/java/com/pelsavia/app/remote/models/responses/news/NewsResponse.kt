/*
 * Holds a news item as it appears in lists, including the relatedNews of the detailed response.
 */
package com.pelsavia.app.remote.models.responses.news

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.catalog.AdvertisingItemResponse
import com.pelsavia.app.remote.models.responses.products.ImageResponse

/**
 * Image, subtitle, dates, deeplink and advertising may be null here; Gson does not check that id,
 * title and group are present.
 */
class NewsResponse(
    val id: Int,
    val image: ImageResponse?,
    val title: String,
    val subtitle: String?,
    @SerializedName("publish_date")
    val publishDate: String?,
    val views: Int,
    val group: NewsGroupResponse,
    @SerializedName("campaign_finish_date")
    val campaignFinishDate: String?,
    val deeplink: String?,
    @SerializedName("advertising")
    val advertising: AdvertisingItemResponse?
)
