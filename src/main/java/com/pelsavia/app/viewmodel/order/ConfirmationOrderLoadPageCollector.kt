/*
 * Handles the result of loading the confirmation page's order info, then chains the cart request.
 * The loading, failure, empty and alert steps work as in the cart collector. On success,
 * collectCart requests the cart for the order's payment type id and passes each result, along with
 * the loaded info, to ConfirmationOrderCartCollector. Because the collection runs inside emit,
 * emit returns only after that cart flow ends.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.cart.InfoCartOrderDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class ConfirmationOrderLoadPageCollector<T>(
    private val baseModel: BaseViewModel,
    private val model: ConfirmationOrderViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        baseModel.hideLoading()
        when {
            value.isSuccess() -> {
                when (value.asSuccess()) {
                    is Result.Success.Empty -> Unit
                    else -> {
                        val result =
                            value.asSuccess()
                        if (result.messages?.state is ErrorMessagesDom)
                            baseModel.messageErrorAnalysis(result.messages?.state as ErrorMessagesDom)
                                ?.let { baseModel.alertsTopSharedFlow.emit(it) }

                        // The success value must be an InfoCartOrderDom, or this cast throws.
                        collectCart((result.value as InfoCartOrderDom))
                    }
                }
            }
            else -> baseModel.processError(value.asFailure())
        }
    }

    private suspend fun collectCart(result: InfoCartOrderDom) {
        // The payment type id of the loaded order selects which cart is fetched, and delayedRetry
        // wraps the request flow before it is collected.
        model.getCartWithPaymentIdUseCase(result.paymentType.id).delayedRetry()
            .collect(
                ConfirmationOrderCartCollector(
                    baseModel, model, result
                )
            )
    }
}
