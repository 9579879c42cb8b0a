/*
 * Collects the result of removing one product from the cart. Loading is hidden for every result.
 * On success, the removal is reported to analytics, and any error messages carried with the new
 * cart go to the view model for analysis.
 */
package com.pelsavia.app.viewmodel.cart

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.products.ProductLightDom

import kotlinx.coroutines.flow.FlowCollector

internal class CartRemoveProductCollector(
    private val viewModel: CartViewModel,
    private val product: ProductLightDom
) : FlowCollector<Result<CartDom>> {
    override suspend fun emit(result: Result<CartDom>) {
        // Runs before the success check, so loading is hidden on failure too.
        viewModel.hideLoading()
        if (result.isSuccess) {
            viewModel.lgAnalytics.onDeleteCartProduct(product.size.id)
            val success = result.asSuccess()

            // Only an ErrorMessagesDom state is analysed; null messages or another state type skip
            // it.
            if (success.messages?.state is ErrorMessagesDom) {
                viewModel.messageErrorAnalysis(
                    state = success.messages!!.state as ErrorMessagesDom,
                    value = success.value
                )
            }
            viewModel.lgAnalytics.productRemovedFromCart(product)
        }
    }
}
