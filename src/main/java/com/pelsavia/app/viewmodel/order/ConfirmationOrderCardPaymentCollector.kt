/*
 * Handles the result of starting a card payment. A failure hides loading and goes to error
 * handling, while any success hides loading and opens the payment web view with the link, order
 * number and payment type. The value is cast from the generic T to CardPaymentDom, so the flow
 * must carry that type.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.order.CardPaymentDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Открывает web-view оплаты после инициализации оплаты картой.
 * Если backend прислал текст ошибки под успешным ответом, показываем его пользователю, но оплата всё равно продолжается.
 */
internal class ConfirmationOrderCardPaymentCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val viewModel: ConfirmationOrderViewModel,
    private val orderNumber: String,
    private val paymentType: String
) : FlowCollector<Result<T>> {

    override suspend fun emit(result: Result<T>) {
        if (!result.isSuccess()) {
            baseViewModel.hideLoading()
            baseViewModel.processError(result.asFailure())
            return
        }

        baseViewModel.hideLoading()

        if (result.asSuccess() is Result.Success.Empty) {
            viewModel.openWebView(
                (result.asSuccess().value as CardPaymentDom).link, orderNumber, paymentType
            )
        } else {
            val success = result.asSuccess()
            // Only a non-Empty success is checked for messages. An ErrorMessagesDom state is
            // turned into alert params on alertsTopSharedFlow, any other state is ignored, and the
            // web view still opens afterwards.
            success.messages?.let { messages ->
                when (val state = messages.state) {
                    is ErrorMessagesDom -> baseViewModel.messageErrorAnalysis(state)
                    else -> null
                }?.let { params ->
                    baseViewModel.alertsTopSharedFlow.emit(params)
                }
            }
            viewModel.openWebView(
                (success.value as CardPaymentDom).link, orderNumber, paymentType
            )
        }
    }
}
