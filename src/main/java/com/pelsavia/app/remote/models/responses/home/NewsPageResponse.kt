/*
 * Carries one news entry: an image, title and subtitle, publish and campaign-finish dates and a
 * view count kept as strings, a deeplink, a group and advertising data, all nullable.
 */
package com.pelsavia.app.remote.models.responses.home

import com.pelsavia.app.remote.models.responses.catalog.AdvertisingItemResponse
import com.pelsavia.app.remote.models.responses.catalog.ImageItemResponse

data class NewsPageResponse(
    val id: String?,
    val image: ImageItemResponse?,
    val title: String?,
    val subtitle: String?,
    val publish_date: String?,
    val views: String?,
    val deeplink: String?,
    val group: GroupResponse?,
    val campaign_finish_date: String?,
    val advertising: AdvertisingItemResponse?
)
