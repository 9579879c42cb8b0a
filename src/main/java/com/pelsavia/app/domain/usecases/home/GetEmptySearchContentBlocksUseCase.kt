/*
 * Fetches content blocks for a search phrase from the repository and maps them with HomeMapper
 * into a list of HomeContentDom, served through the FlowResultWithParamsUseCase base.
 */
package com.pelsavia.app.domain.usecases.home

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.home.HomeMapper
import com.pelsavia.app.models.home.ContentBlocksType
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.repositories.home.IHomeRepository
import javax.inject.Inject

class GetEmptySearchContentBlocksUseCase @Inject constructor(
    private val homeRepository: IHomeRepository,
    private val homeMapper: HomeMapper
) : FlowResultWithParamsUseCase<GetEmptySearchContentBlocksUseCase.Companion.Params, ArrayList<HomeContentDom>>() {
    companion object {
        /**
         * Both fields are required. Unlike GetContentBlocksUseCase, the repository call leaves
         * page, gender and id out.
         */
        data class Params(
            val type: ContentBlocksType,
            val searchPhrase: String
        )
    }

    /**
     * The type enum is sent as its value field, not the enum itself.
     */
    override suspend fun retrieveData(params: Params): Result<ArrayList<HomeContentDom>> =
        homeMapper.map(
            homeRepository.contentBlocks(
                type = params.type.value,
                searchPhrase = params.searchPhrase
            )
        )
}
