/*
 * Applies a promo code for a payment to the cart through the repository, maps the reply to a
 * CartDom, and on success stores that cart as JSON through UserInteractor before returning the
 * same Result.
 */
package com.pelsavia.app.domain.usecases.catalog

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.google.gson.Gson
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.CartMapper
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class SetPromoUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val cartMapper: CartMapper,
    private val userInteractor: UserInteractor
) : FlowResultWithParamsUseCase<Map<String, String>, CartDom>() {
    override suspend fun retrieveData(params: Map<String, String>) : Result<CartDom>{
        // A missing promocode or payment_id key becomes an empty string, so the repository is
        // still called.
        val promo = params["promocode"] ?: ""
        val pay_id = params["payment_id"] ?: ""

        val cart = cartMapper.map(catalogRepo.setPromo(promo, pay_id))

        if(cart.isSuccess()) {
            // A fresh Gson serializes the mapped CartDom; a Failure skips this and leaves the
            // stored cart JSON unchanged.
            val json = Gson().toJson(cart.asSuccess().value)
            userInteractor.setCartJson(json);
        }

        return cart
    }
}
