/*
 * Drives the change-password screen: continueClicked runs the change-password use case with the
 * new password and token, shows a loader until a result arrives, and on success shows a popup
 * alert and a back navigation event. Failures are passed to processError.
 */
package com.pelsavia.app.viewmodel.authorization

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.usecases.restore.ChangePasswordUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.NavigationEvent
import com.pelsavia.base.BaseViewModel
import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase
) : BaseViewModel() {

    fun continueClicked(token: String, password: String) {
        launchInVMScope {
            // The loader is hidden in both branches of each collected result, so it stays visible
            // until the first emission.
            showLoading()
            changePasswordUseCase(password, token)
                .delayedRetry()
                .collect { result ->
                    if (result.isSuccess) {
                        hideLoading()
                        // An empty success has nothing extra to report. A success carrying
                        // messages first surfaces any ErrorMessagesDom state, then shows the same
                        // popup and navigation.
                        if (result.asSuccess() is Result.Success.Empty) {
                            alertsSharedFlow.emit(
                                AlertParams(
                                    title = "Пароль успешно изменен",
                                    type = AlertType.Popup
                                )
                            )
                            NavigationEvent.NeedPopEvent.emit()
                        } else {
                            val data = result.asSuccess().messages
                            ((data?.state) as? ErrorMessagesDom)?.let {
                                // The top alert is emitted only when messageErrorAnalysis returns
                                // a non-null value.
                                messageErrorAnalysis(it)?.let {
                                    alertsTopSharedFlow.emit(it)
                                }
                            }
                            alertsSharedFlow.emit(
                                AlertParams(
                                    title = "Пароль успешно изменен",
                                    type = AlertType.Popup
                                )
                            )
                            NavigationEvent.NeedPopEvent.emit()
                        }
                    } else {
                        hideLoading()
                        // asFailure is safe here because isSuccess was false.
                        processError(result.asFailure())
                    }
                }
        }
    }
}
