/*
 * Handles each result a flow emits for the view model and then runs a completion callback. Loading
 * is hidden on every result, and failures go to processError. A success whose messages state is an
 * ErrorMessagesDom may emit an alert event on alertsTopSharedFlow.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class SafeOrderAddressCollector<T>(
    private val model: BaseViewModel,
    private val onComplete: () -> Unit
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess.not()) {
            model.hideLoading()
            model.processError(value.asFailure())
        } else {
            model.hideLoading()
            // onComplete runs for every success, Empty or not, but never after a failure.
            if (value.asSuccess() is Result.Success.Empty) {
                onComplete.invoke()
                return
            }
            val message = value.asSuccess().messages
            if (message?.state != null && message.state is ErrorMessagesDom) {
                // A null result from messageErrorAnalysis emits nothing.
                model.messageErrorAnalysis(message.state as ErrorMessagesDom)?.let { event -> model.alertsTopSharedFlow.emit(event) }
            }
            value.asSuccess().value
            onComplete.invoke()
        }
    }
}
