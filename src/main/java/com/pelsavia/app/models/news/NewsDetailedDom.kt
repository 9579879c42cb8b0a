/*
 * Carries one news item in full, adding body text and related NewsDom items; advertisingDom may be
 * null when nothing is attached.
 */
package com.pelsavia.app.models.news

import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.models.home.AdvertisingDom

data class NewsDetailedDom(
        val id: Int,
        val image: ImageDom,
        val title: String,
        val subtitle: String,
        val publishDate: String,
        val views: Int,
        val group: NewsGroupDom,
        val campaignFinishDate: String,
        val text: String,
        val relatedNews: List<NewsDom>,
        val advertisingDom: AdvertisingDom?)
