/*
 * Runs a collector for any Flow<Result<T>> that hides loading on every emission. It passes
 * successes to action, after any server alert is emitted, and sends every failure to processError
 * without special cases.
 */
package com.pelsavia.base

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.error.ErrorMessagesDom
import kotlinx.coroutines.flow.FlowCollector

open class SuccessCollector<T>(private val viewModel: BaseViewModel, private val action: suspend (value: T) -> Unit) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        when {
            value.isSuccess() -> {
                viewModel.hideLoading()
                val status = value.asSuccess()
                if (status is Result.Success.Empty) {
                    // An empty success gives action a bare Any() typed as T. Because of erasure,
                    // the cast does not throw here, so action should treat this value only as a
                    // signal that the result was empty.
                    action(Any() as T)
                } else {
                    val valueErrorDom = status.messages?.state
                    if (valueErrorDom is ErrorMessagesDom) {
                        // messageErrorAnalysis may return null. In that case no alert is emitted,
                        // but action still runs.
                        viewModel.messageErrorAnalysis(valueErrorDom)?.let { params ->
                            viewModel.alertsTopSharedFlow.emit(params)
                        }
                    }
                    action(status.value)
                }
            }
            else -> {
                viewModel.hideLoading()
                val error = value.asFailure()
                // Unlike ListingCollector, this class has no empty-data or error-code handling for
                // failures.
                viewModel.processError(error)
            }
        }
    }
}
