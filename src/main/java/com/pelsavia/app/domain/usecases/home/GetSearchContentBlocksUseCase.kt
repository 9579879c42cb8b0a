/*
 * Fetches content blocks for a search. The block type's value and the search phrase go to the home
 * repository, and the home mapper turns the repository's response into a Result holding a list of
 * home content.
 */
package com.pelsavia.app.domain.usecases.home

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.home.HomeMapper
import com.pelsavia.app.models.home.ContentBlocksType
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.repositories.home.IHomeRepository
import javax.inject.Inject

class GetSearchContentBlocksUseCase @Inject constructor(
    private val homeRepository: IHomeRepository,
    private val homeMapper: HomeMapper
) : FlowResultWithParamsUseCase<GetSearchContentBlocksUseCase.Companion.Params, ArrayList<HomeContentDom>>() {

    override suspend fun retrieveData(params: Params): Result<ArrayList<HomeContentDom>> {
        return homeMapper.map(homeRepository.contentBlocks(params.type.value, params.searchPhrase))
    }

    companion object {
        /**
         * Only type.value reaches the repository, not the enum itself.
         */
        data class Params(
            val type: ContentBlocksType,
            val searchPhrase: String
        )
    }
}
