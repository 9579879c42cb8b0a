/*
 * Loads the cart through the catalog repository's getCart overload that takes a String parameter,
 * then maps it with CartMapper into Result<CartDom>. On success it makes the same local updates as
 * the parameterless cart load: the cart JSON is saved through UserInteractor and the product count
 * is set on BottomNavBarInteractor. Failures are returned without either update.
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

class GetCartWithPaymentIdUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val userInteractor: UserInteractor,
    private val bottomNavBarInteractor: BottomNavBarInteractor,
    private val cartMapper: CartMapper
) : FlowResultWithParamsUseCase<String, CartDom>() {

    override suspend fun retrieveData(params: String): Result<CartDom> {
        val result = cartMapper.map(
            catalogRepo.getCart(params)
        )
        if (result.isSuccess()) {
            val cart = result.asSuccess().value
            userInteractor.setCartJson(Gson().toJson(cart))
            // The count equals products.size, so a cart with 2 entries sets 2.
            bottomNavBarInteractor.setCountForProductsAndFavorites(cart.products.size)
        }
        return result
    }
}
