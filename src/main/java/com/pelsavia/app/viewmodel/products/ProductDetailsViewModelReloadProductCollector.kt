/*
 * Handles product reload results for the details screen. On success, it hides loading, emits any
 * error messages as top alerts, clears the overlay, stores the product's cart count and launches a
 * cart count update. On failure, it hides loading and passes the error to processError.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.products.ProductDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailsViewModelReloadProductCollector<T>(
    private val model: BaseViewModel,
    private val viewModel: ProductDetailsViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess()) {
            model.hideLoading()
            val product: ProductDom?
            if (value.asSuccess() !is Result.Success.Empty) {
                val successResult = value.asSuccess()
                successResult.messages?.state?.let { state ->
                    if (state is ErrorMessagesDom) {
                        model.messageErrorAnalysis(state)?.let { alert ->
                            model.alertsTopSharedFlow.emit(alert)
                        }
                    }
                }
                // A non-empty success must hold a ProductDom, or this cast throws
                // ClassCastException.
                product = successResult.value as ProductDom
            } else {
                // An empty success carries no value, so there is no product to read the cart count from
                product = null
            }
            viewModel._showLoadingOverlay.emit(false)
            // After an empty success the stored count stays unchanged, but the cart count update
            // below still runs.
            product?.let { viewModel.itemsCountInCart = it.itemsCountInCart }
            viewModel.launchMain(block = UpdateCartCountAction(viewModel))
        } else {
            model.hideLoading()
            model.processError(value.asFailure())
        }
    }
}
