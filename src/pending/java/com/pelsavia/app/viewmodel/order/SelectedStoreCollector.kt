package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class SelectedStoreCollector <T>(private val baseModel: BaseViewModel,private val viewModel: CheckoutOrderViewModel): FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        // On failure the pay order screen is not opened; only the error is reported.
        if (!value.isSuccess) {
            baseModel.hideLoading()
            baseModel.processError(value.asFailure())
            return
        }
        baseModel.hideLoading()
        val response = value.asSuccess()
        // A non-empty success may carry error messages, which are shown as a top alert. Both
        // success branches still go on to payment.
        if (response is Result.Success.Empty) {
            viewModel.hideLoading()
            viewModel.openPayOrder()
        } else {
            (value.asSuccess().messages?.state as? ErrorMessagesDom)?.also {
                baseModel.messageErrorAnalysis(it)?.also { it1 ->
                    baseModel.alertsTopSharedFlow.emit(it1)
                }
            }
            viewModel.hideLoading()
            viewModel.openPayOrder()
        }
    }
}
