/*
 * Fetches the favorites count from the catalog repository and maps it to a CartShortDom. On
 * success it also stores the item count in UserInteractor and refreshes the bottom navigation bar
 * counters from that stored value.
 */
package com.pelsavia.app.domain.usecases.cart

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.catalog.CartShortMapper
import com.pelsavia.app.models.cart.CartShortDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository

import javax.inject.Inject

class GetFavoritesCountUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val cartShortMapper: CartShortMapper,
    private val bottomNavBarInteractor: BottomNavBarInteractor,
    private val userInteractor: UserInteractor
) : FlowResultUseCase<CartShortDom>() {

    /**
     * The also block runs side effects without changing the returned Result. On failure nothing is
     * stored, so the previous count stays in place.
     */
    override suspend fun retrieveData(): Result<CartShortDom> = cartShortMapper.map(catalogRepo.getFavoritesCount()).also {
        if (it.isSuccess()) {
            userInteractor.setFavoritesCount(it.asSuccess().value.itemCount)
            // The badge value is read back from userInteractor rather than from the mapped result,
            // so it shows whatever the interactor holds after the set call.
            bottomNavBarInteractor.setCountForProductsAndFavorites(
                favoritesCount = userInteractor.getFavoritesCount()
            )
        }
    }
}
