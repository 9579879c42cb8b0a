/*
 * Loads content blocks for a set of product ids and one content block type from the home
 * repository. HomeMapper turns the answer into a Result holding a list of HomeContentDom. Only the
 * repository and the mapper take part in retrieveData.
 */
package com.pelsavia.app.domain.usecases.home

import by.kirich1409.result.Result
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.home.HomeMapper
import com.pelsavia.app.models.home.ContentBlocksType
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.repositories.home.IHomeRepository
import java.util.ArrayList
import javax.inject.Inject

class GetContentBlocksProductIdsUseCase @Inject constructor(
    private val homeRepository: IHomeRepository,
    private val homeMapper: HomeMapper,
    private val userInteractor: UserInteractor
) : FlowResultWithParamsUseCase<GetContentBlocksProductIdsUseCase.Companion.Params, ArrayList<HomeContentDom>>() {

    companion object {
        /**
         * productIds is a read-only List, passed to the repository in the caller's order. Nothing
         * here removes duplicates or checks for an empty list.
         */
        data class Params(
            val type: ContentBlocksType,
            val productIds: List<String>
        )
    }

    /**
     * The repository receives the block type's value property together with the whole id list in a
     * single call.
     */
    override suspend fun retrieveData(params: Params): Result<ArrayList<HomeContentDom>> = homeMapper.map(
        homeRepository.contentBlocks(params.type.value, params.productIds)
    )
}
