/*
 * Holds one full news item read by Gson from JSON, with body text, related items and optional
 * advertising.
 */
package com.pelsavia.app.remote.models.responses.news

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.catalog.AdvertisingItemResponse
import com.pelsavia.app.remote.models.responses.products.ImageResponse

/**
 * Gson ignores Kotlin nullability, so the JSON must carry every field here except advertising;
 * dates stay raw strings.
 */
class NewsDetailedResponse(
    val id: Int,
    val image: ImageResponse,
    val title: String,
    val subtitle: String,
    @SerializedName("publish_date")
    val publishDate: String,
    val views: Int,
    val group: NewsGroupResponse,
    @SerializedName("campaign_finish_date")
    val campaignFinishDate: String,
    val text: String,
    @SerializedName("related_news")
    val relatedNews: List<NewsResponse>,
    @SerializedName("advertising")
    val advertising: AdvertisingItemResponse?
)
