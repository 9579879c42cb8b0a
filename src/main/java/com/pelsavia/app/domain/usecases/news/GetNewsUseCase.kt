/*
 * Requests one page of news from the home repository, with a sort value and an optional group
 * filter. The response is mapped into a Result holding the total news model.
 */
package com.pelsavia.app.domain.usecases.news

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.news.NewsTotalResultMapper
import com.pelsavia.app.models.news.NewsTotalDom
import com.pelsavia.app.repositories.home.IHomeRepository
import javax.inject.Inject

class GetNewsUseCase @Inject constructor(
    private val homeRepository: IHomeRepository,
    private val newsTotalResultMapper: NewsTotalResultMapper
) : FlowResultWithParamsUseCase<GetNewsUseCase.Companion.Params, NewsTotalDom>() {

    /**
     * Groups are joined with commas, for example ["a", "b"] becomes "a,b". A null list is passed
     * on as null, so no group filter is sent.
     */
    override suspend fun retrieveData(params: Params): Result<NewsTotalDom> =
        newsTotalResultMapper.map(homeRepository.getNews(
            params.page,
            params.sort,
            params.newsGroups?.joinToString(",")
        ))

    companion object {
        data class Params(
            val page: Int,
            val sort: String,
            val newsGroups: List<String>?
        )
    }
}
