/*
 * Handles each authorization result emitted by a flow. On success it points analytics at the
 * returned user, re-checks authorization on the view model and emits an alert. On failure it emits
 * a logout error alert and hides loading. onFinish, if given, runs after either branch.
 */
package com.pelsavia.app.viewmodel.profile

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.authorization.AuthorizationDom
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.flow.FlowCollector

/**
 * Сброс авторизации
 *
 */
class AuthorizationResetCollector<T>(
    private val viewModel: ProfileUserViewModel,
    private val onFinish: (() -> Unit)?
) : FlowCollector<Result<AuthorizationDom>> {

    /**
     * Обработка результата авторизации
     *
     */
    override suspend fun emit(value: Result<AuthorizationDom>) {
        if (value.isSuccess) {
            // The MyTracker custom id is cleared rather than set to the new user.
            MyTracker.getTrackerParams().customUserId = null
            viewModel.lgAnalytics.userId = value.asSuccess().value.user.id
            YandexMetrica.setUserProfileID(value.asSuccess().value.user.uuid)
            viewModel.lgAnalytics.uuid = value.asSuccess().value.user.uuid
            viewModel.checkAuthUser()
            viewModel.alertsSharedFlow.emit(viewModel.createAlertParams())
        } else {
            viewModel.alertsSharedFlow.emit(viewModel.createLogoutErrorAlertParams())
            viewModel.hideLoading()
        }
        onFinish?.invoke()
    }
}
