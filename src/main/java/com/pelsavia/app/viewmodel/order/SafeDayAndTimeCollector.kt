/*
 * Handles each result a flow emits for the view model. Loading is hidden in both branches, and
 * failures go to processError. A non-empty success whose messages state is an ErrorMessagesDom may
 * emit an alert event on alertsTopSharedFlow.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class SafeDayAndTimeCollector<T>(
    private val model: BaseViewModel
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess.not()) {
            model.hideLoading()
            model.processError(value.asFailure())
        } else {
            model.hideLoading()
            // An Empty success skips the message check entirely.
            if (value.asSuccess() is Result.Success.Empty) return
            val message = value.asSuccess().messages
            // The alert is emitted only when messageErrorAnalysis returns a non-null event.
            if (message?.state != null && message.state is ErrorMessagesDom) {
                model.messageErrorAnalysis(message.state as ErrorMessagesDom)?.let { event -> model.alertsTopSharedFlow.emit(event) }
            }
            value.asSuccess().value
        }
    }
}
