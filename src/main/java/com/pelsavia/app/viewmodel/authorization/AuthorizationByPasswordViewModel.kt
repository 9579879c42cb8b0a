/*
 * Runs the email-and-password sign-in screen, where the email comes from the navigation args given
 * at creation and stays fixed for the instance. On a successful login it stores the user id and
 * uuid in the analytics trackers, and it navigates to the profile only when the user has a phone.
 * On a failed login it raises an error flag. It also sends navigation events to phone sign-in, the
 * magic-link screen and password restore. For restore, a new reset request is skipped when the
 * reset timer already holds this email.
 */
package com.pelsavia.app.viewmodel.authorization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.domain.usecases.authorization.AuthorizationLoginInUseCase
import com.pelsavia.app.domain.usecases.restore.RestorePasswordEmailUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.utils.resend_timer.ResetPasswordTimerHolder
import com.pelsavia.app.view.authorization.AuthorizationByPasswordDialogFragmentArgs
import com.pelsavia.app.view.authorization.AuthorizationByPasswordDialogFragmentDirections
import com.pelsavia.base.BaseViewModel
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.debounce

/**
 * Dagger provides the use cases, the timer holder and analytics, while the caller passes the
 * navigation args at runtime through the assisted factory.
 */
class AuthorizationByPasswordViewModel @AssistedInject constructor(
    @Assisted private val args: AuthorizationByPasswordDialogFragmentArgs,
    private val authorizationLoginInUseCase: AuthorizationLoginInUseCase,
    private val restorePasswordEmailUseCase: RestorePasswordEmailUseCase,
    private val resetPasswordTimerHolder: ResetPasswordTimerHolder,
    internal val lgAnalytics: LgAnalytics
) : BaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: AuthorizationByPasswordDialogFragmentArgs): AuthorizationByPasswordViewModel
    }


    companion object {
        /**
         * Builds a ViewModelProvider factory bound to one set of args, so the screen can pass its
         * own arguments into the Dagger-built instance.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: AuthorizationByPasswordDialogFragmentArgs
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The requested modelClass is ignored, so the result is always an instance
                    // built by assistedFactory with these args.
                    return assistedFactory.create(args) as T
                }
            }
        }
    }

    /**
     * Starts false and becomes true after a failed login; nothing in this class sets it back to
     * false.
     */
    private val _stateError = MutableLiveData(false)
    val stateError : LiveData<Boolean> get() = _stateError
    /**
     * Becomes true only after a successful login for a user whose phone is non-null.
     */
    private val _isAutho = MutableLiveData(false)
    val isAutho : LiveData<Boolean> get() = _isAutho

    fun onAuthorization(password: String){
        // The password goes under the "token" key and the email from the args under "login".
        val params = mapOf(
            "type"  to "email",
            "login" to args.email,
            "token"  to password)
        launchInVMScope {
            showLoading()
            // debounce(1000) drops any result followed by another within one second, and the last
            // result is always delivered when the flow completes. For example, results 300 ms
            // apart reach collect as only the second one.
            authorizationLoginInUseCase(params).debounce(1000)
                .collect { result ->
                    hideLoading()
                    if (result.isSuccess) {
                        MyTracker.getTrackerParams()
                            .setCustomUserId(result.asSuccess().value.user.id)
                        lgAnalytics.userId = result.asSuccess().value.user.id
                        YandexMetrica.setUserProfileID(result.asSuccess().value.user.uuid)
                        lgAnalytics.uuid = result.asSuccess().value.user.uuid
                        // A successful login with a null phone (or null user) sends no navigation
                        // and leaves isAutho false; only the analytics ids were set.
                        val authorization = result.getIfSuccess()
                        if(authorization?.user?.phone != null) {
                            val action = AuthorizationByPasswordDialogFragmentDirections
                                .actionAuthorizationPasswordDialogFragmentToProfileUserFragment()
                            emit(
                                action)
                            // postValue updates the value asynchronously, so observers see the
                            // flag after the navigation event has been emitted.
                            _isAutho.postValue(true)
                        }
                    } else {
                        _stateError.postValue(true)
                    }
                }
        }
    }

    fun openPhoneAuth(){
        emit(
            AuthorizationByPasswordDialogFragmentDirections
                .actionAuthorizationEmailDialogFragmentToAuthorizationDialogFragment()
        )
    }

    /**
     * Sign-in by a link sent to the address instead of the password; the next screen sends it.
     */
    fun openMagicLinkSent() {
        emit(
            AuthorizationByPasswordDialogFragmentDirections
                .actionAuthorizationPasswordDialogFragmentToAuthorizationMagicLinkSentFragment(email = args.email)
        )
    }

    fun onRestorePassword() {
        launchInVMScope {
            // The reset timer already belongs to this email: open the restore screen without a new request
            if (resetPasswordTimerHolder.email == args.email) {
                emit(
                    AuthorizationByPasswordDialogFragmentDirections
                        .actionAuthorizationPasswordDialogFragmentToRestoreFragment(email = args.email, recoveringPassword = true)
                )
            } else {
                showLoading()
                restorePasswordEmailUseCase(params = args.email).delayedRetry()
                    .collect { result ->
                        hideLoading()
                        if (result.isSuccess) {
                            val data = result.asSuccess()
                            // An Empty success carries no messages. Otherwise an ErrorMessagesDom
                            // state becomes a top alert, and only if messageErrorAnalysis returns
                            // a non-null value.
                            if (data !is Result.Success.Empty) {
                                (data.messages?.state as? ErrorMessagesDom)
                                    ?.let { messageErrorAnalysis(it) }
                                    ?.let { param ->
                                        alertsTopSharedFlow.emit(
                                            param
                                        )
                                    }
                            }
                            // Navigation to restore happens on every success, whether or not an
                            // alert was shown.
                            emit(
                                AuthorizationByPasswordDialogFragmentDirections
                                    .actionAuthorizationPasswordDialogFragmentToRestoreFragment(email = args.email, recoveringPassword = true)
                            )
                        } else {
                            // On a failure the BaseViewModel error handling takes over, and the
                            // screen stays where it is.
                            processError(result.asFailure())
                        }
                    }
            }
        }
    }

}
