/*
 * Loads one page of the user's favorites from the user repository and turns the repository result
 * into a FavoriteDom result through the injected mapper. The base use case supplies a Params value
 * to retrieveData.
 */
package com.pelsavia.app.domain.usecases.catalog

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.favorites.FavoritesResultMapper
import com.pelsavia.app.models.catalog.FavoriteDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class LoadFavoritesUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val favoritesMapper: FavoritesResultMapper
) : FlowResultWithParamsUseCase<LoadFavoritesUseCase.Companion.Params, FavoriteDom>() {

    companion object {
        /**
         * All four values go to loadFavorites unchanged; filters defaults to an empty map and sort
         * and filtersString to null.
         */
        class Params(
            val page: Int,
            val sort: String? = null,
            val filters: Map<String, String> = mapOf(),
            val filtersString: String? = null,
        )
    }

    override suspend fun retrieveData(params: Params): Result<FavoriteDom> =
        favoritesMapper.map(userRepo.loadFavorites(params.page, params.sort, params.filters, params.filtersString))
}
