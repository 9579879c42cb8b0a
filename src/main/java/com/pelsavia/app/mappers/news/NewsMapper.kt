/*
 * Converts one news item response into NewsDom; NewsDetailedResultMapper uses it for related news
 * and NewsTotalResultMapper for the main list. Image and advertising are always built as objects,
 * even when the response lacks them.
 */
package com.pelsavia.app.mappers.news

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.models.home.AdvertisingDom
import com.pelsavia.app.models.news.NewsDom
import com.pelsavia.app.remote.models.responses.news.NewsResponse
import javax.inject.Inject

class NewsMapper @Inject constructor(
    private val newsGroupMapper: NewsGroupMapper
) : Mapper<NewsResponse, NewsDom> {
    /**
     * id, title and views are copied as is, while optional texts default to empty strings; for
     * example, a response without advertising gives an AdvertisingDom whose inn, advertiser and
     * token are all empty.
     */
    override fun map(src: NewsResponse): NewsDom =
        NewsDom(
            id = src.id,
            image = ImageDom(
                x1 = src.image?.x1,
                x2 = src.image?.x2,
                x3 = src.image?.x3
            ),
            title = src.title,
            subtitle = src.subtitle ?: "",
            publishDate = src.publishDate ?: "",
            views = src.views,
            group = newsGroupMapper.map(src.group),
            campaignFinishDate = src.campaignFinishDate ?: "",
            deeplink = src.deeplink ?: "",
            advertisingDom = AdvertisingDom(
                inn = src.advertising?.inn ?: "",
                advertiser = src.advertising?.advertiser ?: "",
                token = src.advertising?.token ?: ""
            )
        )
}
