/*
 * Drives a screen that re-sends a password-recovery email: it calls the restore use case with the
 * email from the navigation arguments, sends failures to error handling, and after a successful
 * send starts the resend timer for that email. Instances are built through the assisted factory so
 * the navigation arguments reach the constructor, and provideFactory wraps that factory for
 * ViewModelProvider. Navigation to the two authorization dialogs is emitted as directions. The
 * resend countdown's remaining seconds live in a companion-level counter, so every instance shares
 * that value.
 */
package com.pelsavia.app.viewmodel.recovery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelsavia.app.domain.usecases.restore.RestorePasswordEmailUseCase
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.app.utils.resend_timer.ResetPasswordTimerHolder
import com.pelsavia.app.view.recovery.EmailPasswordRecoveryFragment
import com.pelsavia.app.view.recovery.EmailPasswordRecoveryFragmentArgs
import com.pelsavia.app.view.recovery.EmailPasswordRecoveryFragmentDirections
import com.pelsavia.base.BaseViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.models.error.ErrorMessagesDom

class EmailPasswordRecoveryViewModel @AssistedInject constructor(
    @Assisted internal val args: EmailPasswordRecoveryFragmentArgs,
    private val pref: ApplicationPreferences,
    private val restorePasswordEmailUseCase: RestorePasswordEmailUseCase,
    private val resetPasswordTimerHolder: ResetPasswordTimerHolder

) : BaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: EmailPasswordRecoveryFragmentArgs): EmailPasswordRecoveryViewModel
    }

    companion object {

        /**
         * Starts at EmailPasswordRecoveryFragment.SECOND_WAIT and is changed only through
         * safeCounter.
         */
        var counter = EmailPasswordRecoveryFragment.SECOND_WAIT
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: EmailPasswordRecoveryFragmentArgs
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and returns the instance the assisted factory builds from the
            // captured args.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(args) as T
            }
        }
    }

    /**
     * Hands the email to the timer holder; inside this class it is called only after a successful
     * send, always with args.email.
     */
    fun startTimer(email: String) {
        resetPasswordTimerHolder.start(email)
    }

    /**
     * Each call launches a new request, so repeated calls send repeated emails.
     */
    fun sendEmailAgain() {
        onRestorePassword()
    }

    private fun onRestorePassword() {
        launchInVMScope {
            showLoading()
            restorePasswordEmailUseCase.invoke(
                params = args.email,
            ).collect { result ->
                if (!result.isSuccess()) {
                    hideLoading()
                    processError(result.asFailure())
                    // Ends handling of this emission only; collection continues, so a later
                    // emission can still succeed.
                    return@collect
                }
                hideLoading()

                result.asSuccess().apply {
                    when (this) {
                        is Result.Success.Empty -> {

                            startTimer(args.email)
                            hideLoading()
                        }
                        else -> {
                            // A non-empty success can still carry an ErrorMessagesDom state. That
                            // state is analysed, and any non-null alert is emitted to the top
                            // alerts flow. The timer starts in either case.
                            when (messages?.state) {
                                is ErrorMessagesDom ->{
                                    messageErrorAnalysis(messages?.state as ErrorMessagesDom)?.let {
                                        alertsTopSharedFlow.emit(it)
                                    }
                                }
                                else -> {
                                }
                            }
                            startTimer(args.email)
                            hideLoading()
                        }
                    }
                }
            }
        }
    }

    fun openAuthNumberPhone() {
        emit(
            EmailPasswordRecoveryFragmentDirections.actionRestoreFragmentToAuthorizationDialogFragment()
        )
    }

    fun openAuthEmail(){
        emit(
        EmailPasswordRecoveryFragmentDirections.actionRestoreFragmentToAuthorizationEmailDialogFragment()
        )
    }
    /**
     * Writes the shared counter, so saving 35 makes getCounter return 35 on any instance until the
     * next save.
     */
    fun safeCounter(secondsLeft: Int){
        counter = secondsLeft
    }
    fun getCounter() = counter

}
