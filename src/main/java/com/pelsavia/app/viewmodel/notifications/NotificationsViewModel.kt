/*
 * Loads the user's notification settings, turns them into a flat list of Groupie items for
 * display, and sends setting changes back. getNotifications runs the settings use case with
 * delayedRetry and passes the returned groups to createItems, which posts the rebuilt list to
 * itemsLiveData. Each NotificationItem calls notificationClicked when tapped. Push-type entries go
 * to checkPushNotificationsLiveData for the view to handle. All other entries go to
 * changeNotificationSettings, which rebuilds the list from the returned groups or, on failure,
 * reloads and shows an alert.
 */
package com.pelsavia.app.viewmodel.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.usecases.user.ChangeNotificationsSettingsUseCase
import com.pelsavia.app.domain.usecases.user.GetNotitificationsSettingsUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.profile.NotificationDom
import com.pelsavia.app.models.profile.NotificationGroupDom
import com.pelsavia.app.utils.SingleLiveEvent
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.viewmodel.notifications.items.NotificationGroupDescriptionItem
import com.pelsavia.app.viewmodel.notifications.items.NotificationGroupTitleItem
import com.pelsavia.app.viewmodel.notifications.items.NotificationItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import javax.inject.Inject

class NotificationsViewModel @Inject constructor(
    private val getNotificationsSettingsUseCase: GetNotitificationsSettingsUseCase,
    private val changeNotificationsSettingsUseCase: ChangeNotificationsSettingsUseCase,
) : BaseViewModel() {

    private val _itemsMutableLiveData = MutableLiveData<List<Group>>()
    val itemsLiveData: LiveData<List<Group>> = _itemsMutableLiveData

    /**
     * Push-type notifications are handed to the view through this event instead of being changed
     * here directly.
     */
    private val _checkPushNotificationsSingleLiveData = SingleLiveEvent<NotificationDom>()
    val checkPushNotificationsLiveData: LiveData<NotificationDom> =
        _checkPushNotificationsSingleLiveData

    fun getNotifications() {
        launchInVMScope {
            showLoading()
            getNotificationsSettingsUseCase()
                .delayedRetry()
                .collect { result ->
                    if (result.isSuccess()) {
                        // Loading is hidden on every emitted result, so each retry emission ends
                        // the spinner.
                        hideLoading()
                        when {
                            // An empty success still builds a list, which then holds only the
                            // leading 16 spacer.
                            result.asSuccess() is Result.Success.Empty -> {
                                createItems(emptyList())
                            }
                            else -> {
                                val successResult = result.asSuccess()
                                // A successful result can still carry error messages; they are
                                // shown as a top alert and the list is built anyway.
                                val messages = successResult.messages?.state
                                if (messages is ErrorMessagesDom) {
                                    val params = messageErrorAnalysis(messages)
                                    if (params != null) {
                                        alertsTopSharedFlow.emit(params)
                                    }
                                }
                                createItems(successResult.value)
                            }
                        }
                    } else {
                        hideLoading()
                        processError(result.asFailure())
                    }
                }
        }
    }

    fun changeNotificationSettings(notification: NotificationDom) {
        launchInVMScope {
            showLoading()
            changeNotificationsSettingsUseCase(notification)
                .delayedRetry()
                .collect { result ->
                    hideLoading()
                    // The use case returns the full updated group list, so the whole screen is
                    // rebuilt from it.
                    if (result.isSuccess()) {
                        createItems(result.asSuccess().value)
                    } else {
                        // On failure the settings are fetched again, so the list is rebuilt from a
                        // fresh load rather than left showing the attempted change.
                        getNotifications()
                        val params = createAlertForError(result.asFailure())
                        if (params != null) {
                            alertsSharedFlow.emit(params)
                        }
                    }
                }
        }
    }

    /**
     * For one group with a name, an empty description and two notifications, the list is
     * spacer(16), title, item, item, spacer(32), which gives five groups.
     */
    fun createItems(notifications: List<NotificationGroupDom>) {
        val items = mutableListOf<Group>(
            VerticalSpaceItem(16)
        )
        notifications.forEach { group ->
            if (group.name.isNotEmpty()) {
                items += NotificationGroupTitleItem(group.name)
            }
            if (group.description.isNotEmpty()) {
                items += NotificationGroupDescriptionItem(group.description)
            }
            // Every item keeps a reference to notificationClicked, so taps route back into this
            // view model.
            items += group.notifications.map { NotificationItem(it, ::notificationClicked) }
            items += VerticalSpaceItem(32)
        }
        // postValue lets this be called from any thread and replaces the previous list entirely.
        _itemsMutableLiveData.postValue(items)
    }

    fun notificationClicked(notification: NotificationDom) {
        // This is a case-insensitive substring check, so any type containing "push" anywhere, such
        // as "Push" or "email_push", takes this branch.
        if (notification.type.contains("push", ignoreCase = true)) {
            _checkPushNotificationsSingleLiveData.postValue(notification)
        } else {
            changeNotificationSettings(notification)
        }
    }
}
