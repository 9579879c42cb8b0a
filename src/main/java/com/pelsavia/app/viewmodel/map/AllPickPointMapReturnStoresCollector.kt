/*
 * Turns each store-request result into side effects on the view model only. Loading is hidden, a
 * failure is handed to processError, and messages on a non-empty success may become a top alert;
 * the store data itself is not read here.
 */
package com.pelsavia.app.viewmodel.map

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class AllPickPointMapReturnStoresCollector <T>(
    private val model: BaseViewModel,
) : FlowCollector<Result<T>> {

    override suspend fun emit(result: Result<T>) {
        // if error
        if (!result.isSuccess) {
            // Loading is hidden on both paths before any error or message handling, so a failure
            // never leaves it shown.
            model.hideLoading()
            // processError receives the failure unchanged, and what the user sees is decided
            // there.
            model.processError(result.asFailure())
            return
        }
        // if success
        model.hideLoading()
        // An empty success returns without emitting any alert.
        if (result.asSuccess() is Result.Success.Empty) {
            return
        }
        // Null when the success carries no messages, which fails the type check below.
        val messages = result.asSuccess().messages?.state
        // Only an ErrorMessagesDom state reaches analysis. A null analysis result emits nothing.
        if (messages is ErrorMessagesDom) {
            model.messageErrorAnalysis(result.asSuccess().messages?.state as ErrorMessagesDom)
                ?.let { model.alertsTopSharedFlow.emit(it) }
        }
    }
}
