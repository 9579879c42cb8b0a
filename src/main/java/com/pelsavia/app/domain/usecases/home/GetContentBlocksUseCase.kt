/*
 * Loads home content blocks for a given type from the repository and converts the response with
 * HomeMapper into a list of HomeContentDom, served through the FlowResultWithParamsUseCase base.
 * Which gender goes to the repository depends on the block type, so UserInteractor supplies the
 * selected segment for non-product types.
 */
package com.pelsavia.app.domain.usecases.home

import by.kirich1409.result.Result
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.home.HomeMapper
import com.pelsavia.app.models.home.ContentBlocksType
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.repositories.home.IHomeRepository
import javax.inject.Inject

class GetContentBlocksUseCase @Inject constructor(
    private val homeRepository: IHomeRepository,
    private val homeMapper: HomeMapper,
    private val userInteractor: UserInteractor
) : FlowResultWithParamsUseCase<GetContentBlocksUseCase.Companion.Params, ArrayList<HomeContentDom>>() {
    companion object {
        /**
         * Only type is required. Gender, id and page default to null and go to the repository as
         * given, except that gender is dropped unless type is Product.
         */
        data class Params(
            val type: ContentBlocksType,
            val gender: String? = null,
            val id: String? = null,
            val page: Int? = null
        )
    }

    override suspend fun retrieveData(params: Params): Result<ArrayList<HomeContentDom>> =
        homeMapper.map(
            homeRepository.contentBlocks(
                page = params.page,
                type = params.type.value,
                // Product blocks use the requested gender, others the user's selected segment
                gender = if (params.type == ContentBlocksType.Product) {
                    params.gender
                } else {
                    // The segment is read on each call, so a changed selection applies to the next
                    // load.
                    userInteractor.getSelectedSegment().name
                },
                id = params.id
            )
        )
}
