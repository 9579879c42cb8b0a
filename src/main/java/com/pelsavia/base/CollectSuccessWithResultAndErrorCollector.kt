/*
 * Collects a flow of results on behalf of a view model. Each result first hides the loading state.
 * A failure goes to the view model's error processing. A success hands its value to the action,
 * together with any error messages the success carried.
 */
package com.pelsavia.base

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.error.ErrorMessagesDom
import kotlinx.coroutines.flow.FlowCollector

class CollectSuccessWithResultAndErrorCollector<T>(
    private val viewModel: BaseViewModel,
    private val action: suspend (data: T, error: ErrorMessagesDom?) -> Unit
) : FlowCollector<Result<T>> {

    override suspend fun emit(result: Result<T>) {
        // A failure ends here, and the action is not called for it.
        if (result.isSuccess.not()) {
            viewModel.hideLoading()
            viewModel.processError(result.asFailure())
            return
        }
        viewModel.hideLoading()
        if (result.asSuccess() is Result.Success.Empty) {
            // An empty success carries no value, so a plain placeholder object is passed
            action(Object() as T, null)
            return
        }
        result.asSuccess().let {
            // Messages of type ErrorMessagesDom are shown as a top alert when the analysis yields
            // parameters, and are always passed to the action; without such messages the action
            // gets null.
            if (it.messages?.state is ErrorMessagesDom) {
                val params = viewModel.messageErrorAnalysis(it.messages?.state as ErrorMessagesDom)
                if (params != null) {
                    viewModel.alertsTopSharedFlow.emit(params)
                }
                action(it.value, it.messages?.state as ErrorMessagesDom)
            } else {
                action(it.value, null)
            }
        }
    }

}
