/*
 * Collects Result emissions for a BaseViewModel and hides loading on every one of them. A success
 * first has any ErrorMessagesDom in its messages turned into an alert on alertsTopSharedFlow, then
 * goes to the action. A failure goes to processError, except one carrying an ErrorMessagesDom with
 * code "102", which goes to the action.
 */
package com.pelsavia.base

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.error.ErrorMessagesDom
import kotlinx.coroutines.flow.FlowCollector

class SuccessOrErrorForPhoneInputCollector<T>(
    private val model: BaseViewModel,
    private val action: suspend ((Result<T>) -> Unit),
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isSuccess) {
            model.hideLoading()
            if (value.asSuccess() !is Result.Success.Empty) {
                val params = value.asSuccess().messages
                if (params?.state is ErrorMessagesDom) {
                    val paramsAlert =
                        model.messageErrorAnalysis(params.state as ErrorMessagesDom)
                    // messageErrorAnalysis may give null, and then no alert is emitted.
                    if (paramsAlert != null) {
                        model.alertsTopSharedFlow.emit(paramsAlert)
                    }
                }
            }
            // The action runs for empty and non-empty successes alike, after any alert emission
            // has finished.
            action(value)
        } else {
            model.hideLoading()
            // Code stays empty unless the failure is ErrorMessages holding an ErrorMessagesDom, so
            // any other failure always goes to processError.
            var code = ""
            if (value.asFailure() is Result.Failure.ErrorMessages &&
                (value.asFailure() as Result.Failure.ErrorMessages).errorMessages is ErrorMessagesDom
            ) {
                code =
                    ((value.asFailure() as Result.Failure.ErrorMessages).errorMessages as ErrorMessagesDom).code
            }
            // A failure with code "102" goes to the action instead of the common error handling
            if (code != "102") {
                model.processError(value.asFailure())
            } else {
                action(value)
            }
        }
    }
}
