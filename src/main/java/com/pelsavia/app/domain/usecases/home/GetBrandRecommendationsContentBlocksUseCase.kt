/*
 * Loads the content blocks for one vendor and one content block type from the home repository,
 * then passes the repository's answer to HomeMapper, which turns it into a Result holding a list
 * of HomeContentDom. The work happens in the override of the base class's retrieveData, which
 * takes a Params.
 */
package com.pelsavia.app.domain.usecases.home

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.home.HomeMapper
import com.pelsavia.app.models.home.ContentBlocksType
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.repositories.home.IHomeRepository
import java.util.ArrayList
import javax.inject.Inject

class GetBrandRecommendationsContentBlocksUseCase @Inject constructor(
    private val homeRepository: IHomeRepository,
    private val homeMapper: HomeMapper
) : FlowResultWithParamsUseCase<GetBrandRecommendationsContentBlocksUseCase.Companion.Params, ArrayList<HomeContentDom>>() {

    companion object {
        /**
         * Params holds the block type and the vendor string. As a data class, two Params with
         * equal fields compare equal.
         */
        data class Params(
            val type: ContentBlocksType,
            val vendor: String
        )
    }

    /**
     * The repository gets the block type's value property, not the ContentBlocksType itself.
     */
    override suspend fun retrieveData(params: Params): Result<ArrayList<HomeContentDom>> = homeMapper.map(
        homeRepository.brandContentBlocks(params.type.value, params.vendor)
    )
}
