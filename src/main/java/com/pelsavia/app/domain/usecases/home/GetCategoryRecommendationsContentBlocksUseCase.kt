/*
 * Loads the content blocks for one category and one content block type from the home repository.
 * The answer is passed through HomeMapper into a Result holding a list of HomeContentDom, the same
 * output type the brand-based use case produces.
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

class GetCategoryRecommendationsContentBlocksUseCase @Inject constructor(
    private val homeRepository: IHomeRepository,
    private val homeMapper: HomeMapper
) : FlowResultWithParamsUseCase<GetCategoryRecommendationsContentBlocksUseCase.Companion.Params, ArrayList<HomeContentDom>>() {

    companion object {
        /**
         * Params holds the block type and the category id. As a data class, two Params with equal
         * fields compare equal.
         */
        data class Params(
            val type: ContentBlocksType,
            val categoryId: String
        )
    }

    /**
     * The block type's value property and the category id are passed on in that order. The mapper
     * sees only the repository's response.
     */
    override suspend fun retrieveData(params: Params): Result<ArrayList<HomeContentDom>> = homeMapper.map(
        homeRepository.categoryContentBlocks(params.type.value, params.categoryId)
    )
}
