/*
 * Collects a flow of results for a view model, hiding the loading state on each result. Failures
 * go to the view model's error processing, and the action is never called for them. Successes,
 * empty ones included, reach the action as the whole Result.
 */
package com.pelsavia.base

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.error.ErrorMessagesDom
import kotlinx.coroutines.flow.FlowCollector

class CollectSuccessWithResultCollector<T>(
    private val viewModel: BaseViewModel,
    private val action: suspend (result: Result<T>) -> Unit
) : FlowCollector<Result<T>> {

    override suspend fun emit(result: Result<T>) {
        if (result.isSuccess.not()) {
            viewModel.hideLoading()
            viewModel.processError(result.asFailure())
            return
        }
        viewModel.hideLoading()
        // An empty success skips the message check and is forwarded unchanged.
        if (result.asSuccess() is Result.Success.Empty) {
            action(result)
            return
        }
        val success = result.asSuccess()
        // Messages carried by a successful result are shown as a top alert
        if (success.messages?.state is ErrorMessagesDom) {
            val params = viewModel.messageErrorAnalysis(success.messages?.state as ErrorMessagesDom)
            // A null analysis result means no alert is emitted, but the action still runs.
            if (params != null) {
                viewModel.alertsTopSharedFlow.emit(params)
            }
        }
        action(result)
    }

}
