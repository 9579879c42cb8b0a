/*
 * A lighter news item whose image is a plain String rather than an ImageDom.
 */
package com.pelsavia.app.models.news

data class NewsLightDom(
        val id: Int,
        val image: String,
        val title: String,
        val subtitle: String,
        val publishDate: String,
        val views: Int,
        val group: NewsGroupDom,
        val campaignFinishDate: String,
        val deeplink: String)
