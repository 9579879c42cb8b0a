/*
 * Turns a news list response into NewsTotalDom, mapping groups with NewsGroupMapper and items with
 * NewsMapper.
 */
package com.pelsavia.app.mappers.news

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.news.NewsTotalDom
import com.pelsavia.app.remote.models.responses.news.NewsRequestResponse
import javax.inject.Inject

class NewsTotalResultMapper @Inject constructor(
    private val newsGroupMapper: NewsGroupMapper,
    private val newsMapper: NewsMapper
) : ResultMapper<NewsRequestResponse, NewsTotalDom>() {
    /**
     * A null src or missing lists give empty lists and 0; totalNews is read from the response, not
     * counted, so it can differ from news.size.
     */
    override fun mapSuccessResult(src: NewsRequestResponse?): NewsTotalDom = NewsTotalDom(
        newsGroups = src?.newsGroups?.map { newsGroupMapper.map(it) } ?: emptyList(),
        news = src?.news?.map { newsMapper.map(it) } ?: emptyList(),
        totalNews = src?.totalNews ?: 0
    )
}
