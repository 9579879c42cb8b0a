/*
 * Sends the chosen bonus fields and a payment value to the repository and maps the reply into a
 * cart. On success it also stores that cart as JSON through the user interactor.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.google.gson.Gson
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.CartMapper
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class SelectedBonusesUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val validationFieldMapper: CartMapper,
    private val userInteractor: UserInteractor
) : FlowResultWithParamsUseCase<Map<String, Any?>, CartDom>() {

    companion object {
        /**
         * This key's value is taken out of the params and passed as its own argument.
         */
        const val PAYMENT_ID = "payment_id"
    }

    override suspend fun retrieveData(params: Map<String, Any?>): Result<CartDom> {
        // A missing or non-String value becomes null here and an empty string below.
        val nonceValue = params[PAYMENT_ID] as? String
        val res = validationFieldMapper.map(
            userRepo.selectedBonuses(params.filter { it.key != PAYMENT_ID },
                nonceValue ?: "")
        )
        return if (res.isSuccess()) {
            // Only a successful cart is serialized and stored. A failure is returned unchanged and
            // leaves the stored cart alone.
            userInteractor.setCartJson(Gson().toJson(res.asSuccess().value))
            res
        } else {
            res
        }
    }
}
