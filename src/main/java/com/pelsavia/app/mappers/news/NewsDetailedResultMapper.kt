/*
 * Builds a NewsDetailedDom from a detailed news response that may be null or partly empty, filling
 * each missing scalar with 0 or an empty string. The group goes through NewsGroupMapper and each
 * related item through NewsMapper, so related news gets the same defaults as list items.
 */
package com.pelsavia.app.mappers.news

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.models.home.AdvertisingDom
import com.pelsavia.app.models.news.NewsDetailedDom
import com.pelsavia.app.remote.models.responses.news.NewsDetailedResponse
import javax.inject.Inject

/**
 * Both mappers arrive by injection; only mapSuccessResult is overridden, so the base ResultMapper
 * decides when this conversion runs.
 */
class NewsDetailedResultMapper @Inject constructor(
    private val newsMapper: NewsMapper,
    private val newsGroupMapper: NewsGroupMapper
) : ResultMapper<NewsDetailedResponse, NewsDetailedDom>() {
    /**
     * With src null the result still exists: id 0, empty texts, empty relatedNews, and image and
     * advertising objects whose contents are null or empty strings rather than the objects being
     * left out.
     */
    override fun mapSuccessResult(src: NewsDetailedResponse?): NewsDetailedDom =
        NewsDetailedDom(
            id = src?.id ?: 0,
            image = ImageDom(
                x1 = src?.image?.x1,
                x2 = src?.image?.x2,
                x3 = src?.image?.x3
            ),
            title = src?.title ?: "",
            subtitle = src?.subtitle ?: "",
            publishDate = src?.publishDate ?: "",
            views = src?.views ?: 0,
            group = newsGroupMapper.map(src?.group),
            campaignFinishDate = src?.campaignFinishDate ?: "",
            text = src?.text ?: "",
            relatedNews = src?.relatedNews?.map { newsMapper.map(it) } ?: emptyList(),
            advertisingDom = AdvertisingDom(
                inn = src?.advertising?.inn ?: "",
                advertiser = src?.advertising?.advertiser ?: "",
                token = src?.advertising?.token ?: ""
            )
        )
}
