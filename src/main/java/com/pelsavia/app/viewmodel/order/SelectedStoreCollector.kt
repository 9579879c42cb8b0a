/*
 * Routes each Result from a store-selection flow to one of two screen view models, chosen by which
 * secondary constructor built the collector. The private primary constructor lets each public
 * constructor set exactly one of viewModel and deliveryViewModel. emit checks the delivery model
 * first and hands off to emitForDelivery; otherwise it drives the checkout model. Both paths hide
 * loading on the base model first. A failure then goes to processError, while a success surfaces
 * any ErrorMessagesDom through alertsTopSharedFlow before moving on.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of choosing a store: for the checkout screen every success goes on to
 * payment, for the delivery screen every success ends in deliveryViewModel.setup(), whether or not
 * server messages came back; failures go to processError instead.
 */
class SelectedStoreCollector <T> private constructor(
    private val baseModel: BaseViewModel,
    private val viewModel: CheckoutOrderViewModel?,
    private val deliveryViewModel: DeliveryOrderViewModel?
): FlowCollector<Result<T>> {

    /**
     * Checkout variant: deliveryViewModel stays null, so emit takes the checkout path below.
     */
    constructor(baseModel: BaseViewModel, viewModel: CheckoutOrderViewModel) : this(baseModel, viewModel, null)

    /**
     * Delivery variant: a non-null deliveryViewModel makes emit always delegate to
     * emitForDelivery.
     */
    constructor(model: BaseViewModel, deliveryViewModel: DeliveryOrderViewModel) : this(model, null, deliveryViewModel)

    override suspend fun emit(value: Result<T>) {
        if (deliveryViewModel != null) {
            emitForDelivery(value, baseModel, deliveryViewModel)
            return
        }
        // If both models were null nothing would happen at all, but neither public constructor
        // produces that state.
        val viewModel = viewModel ?: return
        if (!value.isSuccess) {
            baseModel.hideLoading()
            baseModel.processError(value.asFailure())
            return
        }
        baseModel.hideLoading()
        val response = value.asSuccess()
        // An Empty success carries no server messages, so it skips the alert step and goes
        // straight to payment.
        if (response is Result.Success.Empty) {
            viewModel.hideLoading()
            viewModel.openPayOrder()
        } else {
            (value.asSuccess().messages?.state as? ErrorMessagesDom)?.also {
                // messageErrorAnalysis may return null; then no alert is emitted, but payment
                // still opens below.
                baseModel.messageErrorAnalysis(it)?.also { params ->
                    baseModel.alertsTopSharedFlow.emit(params)
                }
            }
            viewModel.hideLoading()
            viewModel.openPayOrder()
        }
    }

    /**
     * Takes the models as parameters so the non-null deliveryViewModel checked in emit can be used
     * without further null checks.
     */
    private suspend fun emitForDelivery(value: Result<T>, model: BaseViewModel, deliveryViewModel: DeliveryOrderViewModel) {
        if (value.isSuccess()) {
            model.hideLoading()
            // Empty success has nothing to inspect, so setup runs at once.
            if (value.asSuccess() is Result.Success.Empty) {
                deliveryViewModel.setup()
                return
            }
            val success = value.asSuccess()
            success.messages?.let { serverMessages ->
                if (serverMessages.state is ErrorMessagesDom) {
                    model.messageErrorAnalysis(serverMessages.state as ErrorMessagesDom)?.let { errorParams ->
                        model.alertsTopSharedFlow.emit(errorParams)
                    }
                }
            }
            success.value.let { emptyValue ->
                (emptyValue as EmptyValidationDom)
            }
            // Runs after the optional alert, so setup happens whether or not messages were present
            // or produced an alert.
            deliveryViewModel.setup()
        } else {
            model.hideLoading()
            model.processError(value.asFailure())
        }
    }
}
