/*
 * Pushes the view model's current cart item count to the optional add-to-cart listener and,
 * wrapped as a data event, to the cart count flow.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.events.ViewEvent

import kotlinx.coroutines.CoroutineScope

internal class UpdateCartCountAction(private val viewModel: ProductDetailsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.listenerAddToCart?.updateCountItemInCart(viewModel.itemsCountInCart)
        viewModel.updateCartCountFlow.postValue(ViewEvent.Data(viewModel.itemsCountInCart))
    }
}
