/*
 * Handles the result of adding a product to the cart. Every result clears the in-progress flag,
 * and a failure does nothing more. On success, server messages are analysed together with the
 * returned cart. The added line is then found by its size id, so analytics and an "addToCart"
 * event can be sent for it.
 */
package com.pelsavia.app.viewmodel.cart

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Collector result when the add product to cart
 * @param viewModel CartViewModel
 * @property id size id of the added product
 */
internal class AddProductToCartCollector(
    private val viewModel: CartViewModel,
    private val id: String
) : FlowCollector<Result<CartDom>> {

    override suspend fun emit(result: Result<CartDom>) {
        // The flag is cleared before the branch, so a failure also allows another add.
        viewModel.addingProductToCart = false
        when (result) {
            is Result.Failure<*> -> {

            }

            is Result.Success -> {
                result.asSuccess()?.messages?.run {
                    if (state is ErrorMessagesDom) {
                        viewModel.messageErrorAnalysis(
                            (state as ErrorMessagesDom),
                            result.asSuccess().value
                        )
                    }
                }
                // This takes the first cart product whose size id equals the added id. If none
                // matches, no analytics or event is sent.
                val item = result.asSuccess().value.products.find {
                    it.size.id == id
                }
                if (item != null) {
                    viewModel.lgAnalytics.productAddedToCart(item)
                    // A size id that is not numeric gives null here. collect() suspends until the
                    // event flow completes.
                    viewModel.sendRetailRocketEventUseCase.invoke(
                        item.size.id.toLongOrNull(),
                        "addToCart"
                    ).collect()
                }
            }
        }
    }
}
