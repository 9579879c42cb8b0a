/*
 * Fetches the short form of the cart from the catalog repository and maps it through
 * CartShortMapper into Result<CartShortDom>. On success it passes itemCount to
 * BottomNavBarInteractor. Unlike the full-cart use cases, it writes nothing through
 * UserInteractor, so the stored cart JSON is left as it was.
 */
package com.pelsavia.app.domain.usecases.cart

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.catalog.CartShortMapper
import com.pelsavia.app.models.cart.CartShortDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class GetCartShortUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val cartShortMapper: CartShortMapper,
    private val bottomNavBarInteractor: BottomNavBarInteractor
) : FlowResultUseCase<CartShortDom>() {

    override suspend fun retrieveData(): Result<CartShortDom> {
        val result = cartShortMapper.map(
            catalogRepo.getCartShort()
        )
        if (result.isSuccess()) {
            // The count comes from the mapped itemCount field, not from the size of a product
            // list.
            bottomNavBarInteractor.setCountForProductsAndFavorites(result.asSuccess().value.itemCount)
        }
        return result
    }
}
