/*
 * Converts a possibly null news group response into a NewsGroupDom.
 */
package com.pelsavia.app.mappers.news

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.news.NewsGroupDom
import com.pelsavia.app.remote.models.responses.news.NewsGroupResponse
import javax.inject.Inject

class NewsGroupMapper @Inject constructor() : Mapper<NewsGroupResponse?, NewsGroupDom> {
    /**
     * A null src or null fields yield empty strings, so absent groups can be passed straight in.
     */
    override fun map(src: NewsGroupResponse?): NewsGroupDom =
        NewsGroupDom(
            id = src?.id ?: "",
            name = src?.name ?: ""
        )
}
