/*
 * Loads one detailed news item by a string key. The key goes unchanged to the repository, and the
 * response is converted by the same mapper type as in the id lookup, so both lookups yield the
 * same result type.
 */
package com.pelsavia.app.domain.usecases.news

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.news.NewsDetailedResultMapper
import com.pelsavia.app.models.news.NewsDetailedDom
import com.pelsavia.app.repositories.home.IHomeRepository
import javax.inject.Inject

class GetNewsDetailedByKeyUseCase @Inject constructor(
    private val homeRepository: IHomeRepository,
    private val newsDetailedResultMapper: NewsDetailedResultMapper
) : FlowResultWithParamsUseCase<String, NewsDetailedDom>() {

    override suspend fun retrieveData(params: String): Result<NewsDetailedDom> =
        newsDetailedResultMapper.map(homeRepository.getNewsDetailedByKey(params))
}
