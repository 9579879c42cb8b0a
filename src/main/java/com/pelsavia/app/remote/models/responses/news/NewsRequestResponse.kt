/*
 * Holds a news listing from JSON with groups, items and a total.
 */
package com.pelsavia.app.remote.models.responses.news

import com.google.gson.annotations.SerializedName

/**
 * totalNews has no annotation, so Gson reads the JSON key totalNews exactly as written.
 */
class NewsRequestResponse(
    @SerializedName("news_groups")
    val newsGroups: List<NewsGroupResponse>,
    val news: List<NewsResponse>,
    val totalNews: Int
)
