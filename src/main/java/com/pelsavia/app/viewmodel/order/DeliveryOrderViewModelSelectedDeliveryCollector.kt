/*
 * Drives a BaseViewModel from each collected Result: loading is hidden first in every case,
 * successes matter only when their message state is an ErrorMessagesDom, and failures go to
 * processError.
 */
package com.pelsavia.app.viewmodel.order

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeliveryOrderViewModelSelectedDeliveryCollector<T>(private val model: BaseViewModel) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess()) {
            model.hideLoading()
            val success = value.asSuccess()
            if (success is Result.Success.Empty) return
            // Both messages and state may be absent, and any state other than ErrorMessagesDom is
            // ignored.
            val state = success.messages?.state
            if (state is ErrorMessagesDom) {
                // messageErrorAnalysis decides whether an alert exists, and null skips the emit.
                model.messageErrorAnalysis(state)?.let {
                    model.alertsTopSharedFlow.emit(it)
                }
            }
        } else {
            model.hideLoading()
            val throwable = value.asFailure()
            model.processError(throwable)
        }
    }
}
