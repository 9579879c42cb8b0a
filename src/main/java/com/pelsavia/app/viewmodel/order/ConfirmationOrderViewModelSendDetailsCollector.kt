/*
 * Handles each Result emitted by the flow that sends the order details. Both outcomes first hide
 * the base view model's loading. A success also clears the confirmation view model's loading flag,
 * and it may raise a top alert first when the success carries error messages. A failure is handed
 * to processError.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class ConfirmationOrderViewModelSendDetailsCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val viewModel: ConfirmationOrderViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        when {
            value.isSuccess -> {
                baseViewModel.hideLoading()
                // An Empty success carries no messages, so it only resets the flag, while any
                // other success is checked for error messages first.
                when(value.asSuccess()){
                    is Result.Success.Empty -> {
                        viewModel._isLoading.value = false
                    }
                    else -> {
                        val state = value.asSuccess().messages?.state
                        if(state is ErrorMessagesDom) {
                            // An alert is emitted on alertsTopSharedFlow only when the state is an
                            // ErrorMessagesDom and messageErrorAnalysis returns non-null params.
                            baseViewModel.messageErrorAnalysis(state)?.let { params ->
                                baseViewModel.alertsTopSharedFlow.emit(params)
                            }
                        }
                        viewModel._isLoading.value = false
                    }
                }
            }
            else -> {
                baseViewModel.hideLoading()
                baseViewModel.processError(value.asFailure())
            }
        }
    }
}
