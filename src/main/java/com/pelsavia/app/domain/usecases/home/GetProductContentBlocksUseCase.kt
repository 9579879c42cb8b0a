/*
 * Fetches content blocks for a product through the repository's productContentBlocks call and maps
 * them with HomeMapper into a list of HomeContentDom, served through the
 * FlowResultWithParamsUseCase base.
 */
package com.pelsavia.app.domain.usecases.home

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.home.HomeMapper
import com.pelsavia.app.models.home.ContentBlocksType
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.repositories.home.IHomeRepository
import javax.inject.Inject

class GetProductContentBlocksUseCase @Inject constructor(
    private val homeRepository: IHomeRepository,
    private val homeMapper: HomeMapper
) : FlowResultWithParamsUseCase<GetProductContentBlocksUseCase.Companion.Params, ArrayList<HomeContentDom>>() {
    companion object {
        /**
         * Only type is required. When productId is left at its null default, null is passed to the
         * repository unchanged.
         */
        data class Params(
            val type: ContentBlocksType,
            val productId: String? = null
        )
    }

    /**
     * The type enum is sent as its value field, while productId goes through as is.
     */
    override suspend fun retrieveData(params: Params): Result<ArrayList<HomeContentDom>> =
        homeMapper.map(
            homeRepository.productContentBlocks(
                type = params.type.value,
                productId = params.productId
            )
        )
}
