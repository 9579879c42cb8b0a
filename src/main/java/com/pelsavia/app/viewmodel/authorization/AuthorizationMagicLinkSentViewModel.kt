/*
 * Runs the resend button on the "magic link sent" screen, keeping its text and enabled state in
 * LiveData. startTimer binds this ViewModel's listener to the injected timer holder, then sends a
 * link only when the holder's stored email differs from the given one. A send goes through the use
 * case. Any success disables the button and starts the holder's countdown for that email. Each
 * tick rewrites the button text, and the finish restores the default text and enables the button.
 * changeEmailClicked emits navigation back to the email dialog.
 */
package com.pelsavia.app.viewmodel.authorization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.usecases.authorization.SendAuthMagicLinkUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.utils.resend_timer.AuthLinkResendTimerHolder
import com.pelsavia.app.utils.resend_timer.TimerListener
import com.pelsavia.app.view.authorization.AuthorizationMagicLinkSentFragmentDirections
import com.pelsavia.base.BaseViewModel
import javax.inject.Inject

class AuthorizationMagicLinkSentViewModel @Inject constructor(
    private val sendAuthMagicLinkUseCase: SendAuthMagicLinkUseCase,
    internal val authLinkResendTimerHolder: AuthLinkResendTimerHolder
) : BaseViewModel() {

    /**
     * Starts with the same text that onFinish posts, so the label reads the same before a
     * countdown runs and after it ends.
     */
    private val _resendButtonTextLiveData = MutableLiveData<String>("Отправить письмо ещё раз")
    val resendButtonTextLiveData: LiveData<String> get() = _resendButtonTextLiveData

    /**
     * The button starts disabled; the timer's onFinish or a failed send enables it.
     */
    internal val _resendButtonEnabledLiveData = MutableLiveData<Boolean>(false)
    val resendButtonEnabledLiveData: LiveData<Boolean> get() = _resendButtonEnabledLiveData

    /**
     * Both callbacks use postValue rather than setValue, so the holder may call them off the main
     * thread. Posts that arrive before the main thread runs are merged, and only the latest value
     * is shown.
     */
    private val timerListener = object : TimerListener {
        override fun onTick(secondsLeft: Int) {
            _resendButtonTextLiveData.postValue("Повторная отправка письма возможна через $secondsLeft секунд")
        }

        override fun onFinish() {
            _resendButtonTextLiveData.postValue("Отправить письмо ещё раз")
            _resendButtonEnabledLiveData.postValue(true)
        }
    }


    fun startTimer(email: String) {
        authLinkResendTimerHolder.setTimerListener(timerListener)
        // A different email gets its link sent, which starts the countdown, so returning to this
        // screen for the same address keeps the running countdown. The listener is still rebound
        // every time, so this instance receives the ticks.
        if (authLinkResendTimerHolder.email != email) {
            resendEmailClicked(email)
        }
    }

    fun resendEmailClicked(email: String) {
        launchInVMScope {
            showLoading()
            // Every emitted result is handled. Both success branches end by calling start(email),
            // which stores the email in the holder. A later startTimer with the same address then
            // skips the send.
            sendAuthMagicLinkUseCase.invoke(email).delayedRetry().collect() { result ->
                if (result.isSuccess) {
                    hideLoading()
                    with(result.asSuccess()) {
                        when (this) {
                            is Result.Success.Empty -> {
                                _resendButtonEnabledLiveData.postValue(false)
                                authLinkResendTimerHolder.start(email)
                            }
                            else -> {
                                // A non-empty success can still carry an ErrorMessagesDom state.
                                // It is turned into alert parameters and emitted to
                                // alertsTopSharedFlow. A null result from messageErrorAnalysis
                                // shows no alert, and the countdown starts either way.
                                messages?.state.let {
                                    if (messages?.state is ErrorMessagesDom) {
                                        val alarmParams =
                                            messageErrorAnalysis(messages?.state as ErrorMessagesDom)
                                        if (alarmParams != null) {
                                            alertsTopSharedFlow.emit(alarmParams)
                                        }

                                    }
                                }
                                _resendButtonEnabledLiveData.postValue(false)
                                authLinkResendTimerHolder.start(email)
                            }
                        }
                    }
                } else {
                    // On failure the timer is left untouched and the button is enabled, so the
                    // user can retry at once.
                    hideLoading()
                    _resendButtonEnabledLiveData.postValue(true)
                    processError(result.asFailure())
                }
            }
        }
    }

    fun changeEmailClicked() {
        // The generated action opens the email dialog with clearEmailField set to true, and emit
        // passes it to the base class.
        val action = AuthorizationMagicLinkSentFragmentDirections
            .actionAuthorizationMagicLinkSentFragmentToAuthorizationEmailDialogFragment(
                clearEmailField = true
            )
        emit(action)
    }
}
