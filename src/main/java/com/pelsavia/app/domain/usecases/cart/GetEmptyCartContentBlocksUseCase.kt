/*
 * Loads the content blocks shown when the cart is empty. It picks a gender value, asks the home
 * repository for blocks of the requested type and converts the repository response into a Result
 * holding a list of HomeContentDom. retrieveData is the override of the
 * FlowResultWithParamsUseCase base and takes the Params declared in the companion.
 */
package com.pelsavia.app.domain.usecases.cart

import by.kirich1409.result.Result

import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.cart.EmptyCartMapper
import com.pelsavia.app.models.home.ContentBlocksType
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.repositories.home.IHomeRepository

import javax.inject.Inject

class GetEmptyCartContentBlocksUseCase @Inject constructor(
    private val homeRepository: IHomeRepository,
    private val emptyCartMapper: EmptyCartMapper,
    private val userInteractor: UserInteractor
) : FlowResultWithParamsUseCase<GetEmptyCartContentBlocksUseCase.Companion.Params, ArrayList<HomeContentDom>>() {

    companion object {
        /**
         * The type field sets the block kind sent as type.value and decides where gender comes
         * from. The gender field is read only for Product blocks, and id and page pass through
         * unchanged, even when null.
         */
        data class Params(
            val type: ContentBlocksType,
            val gender: String? = null,
            val id: String? = null,
            val page: Int? = null
        )
    }

    override suspend fun retrieveData(params: Params): Result<ArrayList<HomeContentDom>> {
        // Product blocks use the requested gender, other blocks the user's selected segment
        val gender =
            if (params.type == ContentBlocksType.Product) params.gender else userInteractor.getSelectedSegment().name
        // The repository response goes straight into the mapper, so the mapper builds the returned
        // Result. The arguments are positional (page, type value, gender, id), so their order must
        // match contentBlocks.
        return emptyCartMapper.map(
            homeRepository.contentBlocks(
                params.page,
                params.type.value,
                gender,
                params.id
            )
        )
    }
}
