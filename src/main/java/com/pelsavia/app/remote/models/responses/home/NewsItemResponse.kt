/*
 * Groups news pages under one name; both the name and the list may be null.
 */
package com.pelsavia.app.remote.models.responses.home

data class NewsItemResponse(
    val name: String?,
    val news: List<NewsPageResponse>?
)
