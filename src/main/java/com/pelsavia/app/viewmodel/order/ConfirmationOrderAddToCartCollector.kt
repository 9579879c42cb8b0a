/*
 * Handles the result of adding a product to the cart. It clears the adding and loading flags and
 * sends failures to error handling. On success it reloads the page and then reports the added
 * product to analytics.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess

import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.products.ProductLightDom

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Обрабатывает ответ на добавление товара в корзину.
 * Сначала обновляем страницу, а потом шлём аналитику по добавленному товару.
 */
internal class ConfirmationOrderAddToCartCollector(
    private val viewModel: ConfirmationOrderViewModel,
    private val id: String
) : FlowCollector<Result<CartDom>> {

    override suspend fun emit(value: Result<CartDom>) {
        viewModel.addingProductToCart = false

        viewModel._isLoading.value = false
        if (value !is Result.Success) {
            viewModel.processError(value.asFailure())
            return
        }
        val result = value.asSuccess()
        viewModel.lastDeleteProduct = null

        viewModel.loadPage()

        // Only the cart line whose size id equals id is reported, so no match means no analytics.
        // A non-numeric size id becomes null, and collect() waits for the event flow to finish.
        result.value.products.find { it.size.id == id }?.also { product: ProductLightDom ->
            viewModel.lgAnalytics.productAddedToCart(product)

            viewModel.sendRetailRocketEventUseCase(
                product.size.id.toLongOrNull(),
                "addToCart"
            ).collect()
        }
    }
}
