/*
 * Turns each result of a card-unlinking flow into UI effects, hiding the loading indicator first
 * in every case. Successes emit the unlink-card alert and then call update on the profile view
 * model, while failures go to the base model's processError.
 */
package com.pelsavia.app.viewmodel.profile

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class UnlinkCardCollector<T>(
    private val model: BaseViewModel,
    private val viewModel: ProfileUserViewModel
) : FlowCollector<Result<out T>> {
    override suspend fun emit(value: Result<out T>) {
        if (value.isSuccess) {
            model.hideLoading()

            // An Empty success skips the message check and goes straight to the alert and refresh.
            if (value.asSuccess() is Result.Success.Empty) {
                viewModel.alertsSharedFlow.emit(
                    viewModel.createUnlinkCardAlertParams()
                )

                viewModel.update()
            } else {
                val result = value.asSuccess()

                // Server-side error messages attached to a successful response are shown as a top alert
                if (result.messages?.state is ErrorMessagesDom) {
                    model.messageErrorAnalysis(
                        result.messages?.state as ErrorMessagesDom
                    )?.let { model.alertsTopSharedFlow.emit(it) }
                }

                // Any top alert is emitted before the unlink alert, and both success paths then
                // refresh.
                viewModel.alertsSharedFlow.emit(
                    viewModel.createUnlinkCardAlertParams()
                )

                viewModel.update()
            }
        } else {
            model.hideLoading()

            model.processError(
                value.asFailure()
            )
        }
    }
}
