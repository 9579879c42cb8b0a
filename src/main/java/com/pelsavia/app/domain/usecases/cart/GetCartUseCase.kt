/*
 * Loads the full cart from the catalog repository with no parameters and maps it via CartMapper
 * into Result<CartDom>. A success stores the cart as JSON through UserInteractor, serialized with
 * a new Gson instance, and sets BottomNavBarInteractor's count to the number of products. Failures
 * are returned unchanged.
 */
package com.pelsavia.app.domain.usecases.cart

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.google.gson.Gson
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.catalog.CartMapper
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class GetCartUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val userInteractor: UserInteractor,
    private val bottomNavBarInteractor: BottomNavBarInteractor,
    private val cartMapper: CartMapper
) : FlowResultUseCase<CartDom>() {

    override suspend fun retrieveData(): Result<CartDom> {
        val result = cartMapper.map(
            catalogRepo.getCart()
        )
        if (result.isSuccess()) {
            val cart = result.asSuccess().value
            userInteractor.setCartJson(Gson().toJson(cart))
            // An empty products list sets the count to 0.
            bottomNavBarInteractor.setCountForProductsAndFavorites(cart.products.size)
        }
        return result
    }
}
