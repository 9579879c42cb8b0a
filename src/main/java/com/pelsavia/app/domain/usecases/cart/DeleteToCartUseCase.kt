/*
 * Calls the catalog repository's deleteToCart with a String parameter and maps the reply with
 * CartMapper into Result<CartDom>. A successful cart is stored as Gson JSON via UserInteractor,
 * and its product count is sent to BottomNavBarInteractor. A count of zero also sets the
 * order-start flag to false. Failures skip all local updates.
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

class DeleteToCartUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val userInteractor: UserInteractor,
    private val bottomNavBarInteractor: BottomNavBarInteractor,
    private val cartMapper: CartMapper
) : FlowResultWithParamsUseCase<String, CartDom>() {

    override suspend fun retrieveData(params: String): Result<CartDom> {
        val result = cartMapper.map(
            catalogRepo.deleteToCart(params)
        )
        if (result.isSuccess()) {
            val cart = result.asSuccess().value
            userInteractor.setCartJson(Gson().toJson(cart))
            // Read once and used for both the count update and the empty check; removing the last
            // product gives 0, which triggers setOrderStart(false).
            val itemCount = cart.products.size
            bottomNavBarInteractor.setCountForProductsAndFavorites(itemCount)

            // An emptied cart ends the order in progress
            if (itemCount == 0) userInteractor.setOrderStart(false)
        }
        return result
    }
}
