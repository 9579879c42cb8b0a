/*
 * Describes one news item for lists, carrying a deeplink instead of body text; advertisingDom
 * defaults to null so callers may omit it.
 */
package com.pelsavia.app.models.news

import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.models.home.AdvertisingDom

data class NewsDom(
        val id: Int,
        val image: ImageDom,
        val title: String,
        val subtitle: String,
        val publishDate: String,
        val views: Int,
        val group: NewsGroupDom,
        val campaignFinishDate: String,
        val deeplink: String,
        val advertisingDom: AdvertisingDom? = null)
