/*
 * Sends a map of String keys to Int values to the catalog repository's addToCart and maps the
 * response to Result<CartDom> with CartMapper. On success the cart is saved as Gson JSON through
 * UserInteractor and its product count is sent to BottomNavBarInteractor. A failure is returned
 * as-is, with no local writes.
 */
package com.pelsavia.app.domain.usecases.cart

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.google.gson.Gson
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.CartMapper
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class AddToCartUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val bottomNavBarInteractor: BottomNavBarInteractor,
    private val userInteractor: UserInteractor,
    private val cartMapper: CartMapper,
) : FlowResultWithParamsUseCase<Map<String, Int>, CartDom>() {

    override suspend fun retrieveData(params: Map<String, Int>): Result<CartDom> {
        val result = cartMapper.map(
            catalogRepo.addToCart(params)
        )
        if (result.isSuccess()) {
            val cart = result.asSuccess().value
            userInteractor.setCartJson(Gson().toJson(cart))
            // The count is the size of the products list, so a cart with three product entries
            // sets 3.
            bottomNavBarInteractor.setCountForProductsAndFavorites(cart.products.size)
        }
        return result
    }
}
