/*
 * Handles the result of a Google Pay payment request. A failure hides loading and goes to error
 * handling, while a success hides loading and emits the merchant on _useGooglePay. The value is
 * cast from the generic T to AppPaymentDom, so the flow must carry that type.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.order.AppPaymentDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Передаёт merchant из ответа на оплату через Google Pay в поток _useGooglePay.
 * Если backend прислал текст ошибки под успешным ответом, сначала показываем его.
 */
internal class ConfirmationOrderGooglePaymentCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val viewModel: ConfirmationOrderViewModel
) : FlowCollector<Result<T>> {

    override suspend fun emit(result: Result<T>) {
        if (!result.isSuccess()) {
            baseViewModel.hideLoading()
            baseViewModel.processError(result.asFailure())
            return
        }

        baseViewModel.hideLoading()

        if (result.asSuccess() is Result.Success.Empty) {
            viewModel._useGooglePay.emit(
                (result.asSuccess().value as AppPaymentDom).merchant
            )
        } else {
            val success = result.asSuccess()
            // In a non-Empty success, an ErrorMessagesDom state publishes alert params before the
            // merchant is emitted. Other states and the Empty case skip the alert, and the
            // merchant is emitted either way.
            success.messages?.let { messages ->
                when (val state = messages.state) {
                    is ErrorMessagesDom -> baseViewModel.messageErrorAnalysis(state)
                    else -> null
                }?.let { params ->
                    baseViewModel.alertsTopSharedFlow.emit(params)
                }
            }
            viewModel._useGooglePay.emit(
                (success.value as AppPaymentDom).merchant
            )
        }
    }
}
