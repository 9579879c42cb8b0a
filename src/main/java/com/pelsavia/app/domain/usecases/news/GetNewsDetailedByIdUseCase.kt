/*
 * Loads one detailed news item by its numeric id. The id is passed to the repository as its
 * decimal string, for example 42 becomes "42", and the detailed news mapper turns the response
 * into a Result.
 */
package com.pelsavia.app.domain.usecases.news

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.news.NewsDetailedResultMapper
import com.pelsavia.app.models.news.NewsDetailedDom
import com.pelsavia.app.repositories.home.IHomeRepository
import javax.inject.Inject

class GetNewsDetailedByIdUseCase @Inject constructor(
    private val homeRepository: IHomeRepository,
    private val newsDetailedResultMapper: NewsDetailedResultMapper
) : FlowResultWithParamsUseCase<Int, NewsDetailedDom>() {

    override suspend fun retrieveData(params: Int): Result<NewsDetailedDom> =
        newsDetailedResultMapper.map(homeRepository.getNewsDetailedById(params.toString()))
}
