/*
 * Collects Result emissions for a BaseViewModel but hides loading only on failure, so loading
 * stays shown while the action carries on. A success gives the action its value, or null when
 * empty, after any ErrorMessagesDom alert is emitted. A failure goes to processError.
 */
package com.pelsavia.base

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.error.ErrorMessagesDom
import kotlinx.coroutines.flow.FlowCollector

class SuccessWithLoadingContinuedCollector<T>(
    private val action: suspend ((T?) -> Unit),
    private val model: BaseViewModel,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            // An empty success has no value, so null is passed on
            if (value.asSuccess() is Result.Success.Empty)
                action(null)
            else {
                val params = value.asSuccess().messages
                if (params?.state is ErrorMessagesDom) {
                    val paramsAlert =
                        model.messageErrorAnalysis(params.state as ErrorMessagesDom)
                    // A null result from messageErrorAnalysis means no alert is sent.
                    if (paramsAlert != null)
                        model.alertsTopSharedFlow.emit(paramsAlert)
                }
                // The alert emission finishes before the action receives the value.
                action(value.asSuccess().value)
            }
        } else {
            model.hideLoading()
            model.processError(value.asFailure())
        }
    }
}
