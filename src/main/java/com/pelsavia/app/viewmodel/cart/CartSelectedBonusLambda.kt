/*
 * Suspending step that unwraps a cart result as a success and passes the cart to the view model's
 * listing processing.
 */
package com.pelsavia.app.viewmodel.cart

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess

import com.pelsavia.app.models.cart.CartDom

internal class CartSelectedBonusLambda(
    private val viewModel: CartViewModel,
    private val result: Result<CartDom>
) {
    suspend operator fun invoke() {
        val dom = result.asSuccess().value
        viewModel.processListingResult(dom)
    }
}
