/*
 * Sends a user's feedback on an existing Sentry event, signed with a name and email taken from the
 * current user's profile, and then posts true to closeDialogData so the dialog can close.
 * Instances come from a Dagger assisted factory that provideFactory wraps in a
 * ViewModelProvider.Factory.
 */
package com.pelsavia.app.viewmodel.report_error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.base.BaseViewModel
import dagger.assisted.AssistedInject
import io.sentry.Sentry
import io.sentry.UserFeedback
import io.sentry.protocol.SentryId

class ReportErrorViewModel @AssistedInject constructor(
    private val userInteractor: UserInteractor,
) : BaseViewModel() {

    private var _closeDialogData = MutableLiveData<Boolean>()
    val closeDialogData: LiveData<Boolean> get() = _closeDialogData


    fun sendUserFeedbackToSentry(sentryId: SentryId, feedback: String?) {

        // getUserInfo() is called once for each field; a null user gives empty name parts.
        val userName = userInteractor.getUserInfo()?.name ?: ""
        val userSurname = userInteractor.getUserInfo()?.surname ?: ""
        // The fallback address is used only when the string form of the email is empty.
        val userEmail =
            userInteractor.getUserInfo()?.email.toString().ifEmpty { "unknown@example.com" }
        // Either name part alone is used when the other is empty, both are joined with a space,
        // and "Unknown" is used when both are empty.
        val name = when {
            userName.isEmpty() && userSurname.isEmpty() -> "Unknown"
            userName.isEmpty() && userSurname.isNotEmpty() -> userSurname
            userName.isNotEmpty() && userSurname.isNotEmpty() -> "$userName $userSurname"
            else -> userName
        }

        val userFeedback = UserFeedback(sentryId).apply {
            comments = feedback
            email = userEmail
            this.name = name
        }

        Sentry.captureUserFeedback(userFeedback)
        // postValue works from any thread; the value reaches observers later, on the main thread.
        _closeDialogData.postValue(true)
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): ReportErrorViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds a ReportErrorViewModel, so the
         * unchecked cast holds only when that class is requested.
         */
        fun provideFactory(assistedFactory: AssistedFactory,): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create() as T
                }
            }
    }
}
