/*
 * Consumes the product page load result. Failures go to the base model's error processing. A
 * success with a payload turns any server error messages into top alerts and hands the product to
 * the details view model. Loading is hidden on every path before anything else runs.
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
import kotlinx.coroutines.flow.collect

class LoadPageSuccessCollector(
    private val baseModel: BaseViewModel,
    private val viewModel: ProductDetailsViewModel
) : FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        if (!value.isSuccess) {
            baseModel.hideLoading()
            baseModel.processError(value.asFailure())
            return
        }

        baseModel.hideLoading()

        // A success carrying a product processes it, reports the card opening and sends a
        // "viewProduct" event.
        when (val result = value.asSuccess()) {
            is Result.Success.Empty -> {
                // An empty success has no payload, so there is no product to process
            }

            else -> {
                (result.messages?.state as? ErrorMessagesDom)?.let {
                    // Messages whose state is not ErrorMessagesDom are skipped, and a null
                    // analysis result emits no alert.
                    val message = baseModel.messageErrorAnalysis(it)

                    message?.let {
                        baseModel.alertsTopSharedFlow.emit(message)
                    }
                }

                // A non-empty success whose value is not a ProductDom makes this cast throw.
                val responseProduct = result.value as ProductDom
                viewModel.processResult(responseProduct)
                viewModel.lgAnalytics.productCardOpened(responseProduct)
                // collect() runs the event flow to completion, so emit suspends until the event
                // flow finishes.
                viewModel.sendRetailRocketEventUseCase(responseProduct, "viewProduct")
                    .collect()
            }
        }
    }
}
