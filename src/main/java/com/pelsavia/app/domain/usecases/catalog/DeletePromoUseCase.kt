/*
 * Removes a promo code from a cart and, only on success, stores the mapped cart as JSON through
 * UserInteractor, so the saved copy follows the repository's reply.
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

class DeletePromoUseCase @Inject constructor(private val catalogRepo: ICatalogRepository,
                                             private val cartMapper: CartMapper,
                                             private val userInteractor: UserInteractor) : FlowResultWithParamsUseCase<String, CartDom>() {

    /**
     * params is passed as the first argument to setPromo, and the mapped Result is returned
     * whether or not it succeeded.
     */
    override suspend fun retrieveData(params: String): Result<CartDom>
    {
        // Removing a promo is done by setting an empty promo code
        val result = cartMapper.map(catalogRepo.setPromo(params, ""))
        // A failed result skips the save, leaving the previously stored cart JSON as it was.
        if(result.isSuccess())
            // A new Gson instance serializes the whole CartDom on each successful call.
            userInteractor.setCartJson(Gson().toJson(result.asSuccess().value))

        return result
    }
}
