/*
 * Copies a light news response into NewsLightDom field by field, with only the group converted
 * through NewsGroupMapper.
 */
package com.pelsavia.app.mappers.news

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.news.NewsLightDom
import com.pelsavia.app.remote.models.responses.news.NewsLightResponse
import javax.inject.Inject

class NewsLightMapper @Inject constructor(
    private val newsGroupMapper: NewsGroupMapper
) : Mapper<NewsLightResponse, NewsLightDom> {
    /**
     * Unlike NewsMapper, no defaults are applied here; every other value passes through exactly as
     * the response holds it, so src must be non-null.
     */
    override fun map(src: NewsLightResponse): NewsLightDom =
        NewsLightDom(
            id = src.id,
            image = src.image,
            title = src.title,
            subtitle = src.subtitle,
            publishDate = src.publishDate,
            views = src.views,
            group = newsGroupMapper.map(src.group),
            campaignFinishDate = src.campaignFinishDate,
            deeplink = src.deeplink
        )
}
