/*
 * Runs the phone step of authorization: it sends or changes a phone number through use cases and
 * turns each result into one of three outcomes. Those outcomes are navigation to the code-entry
 * dialog, a top alert, or text on one of two error flows. If the dialog arguments already hold a
 * number, the send starts from init. The isRequestSendPhone flag blocks a new send while one is in
 * progress and for TIME_DELAY_FOR_SEND_PHONE ms afterwards. The companion factory passes the
 * runtime arguments into an assisted-injected instance.
 */
package com.pelsavia.app.viewmodel.authorization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.R
import com.pelsavia.app.domain.usecases.authorization.ChangePhoneUseCase
import com.pelsavia.app.domain.usecases.authorization.SendPhoneUseCase
import com.pelsavia.app.models.authorization.TypeAutho
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.view.authorization.AuthorizationByPhoneDialogFragmentArgs
import com.pelsavia.app.view.authorization.AuthorizationByPhoneDialogFragmentDirections
import com.pelsavia.base.BaseViewModel
import com.pelsavia.base.flavor.Flavor

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class AuthorizationViewModel @AssistedInject constructor(
    @Assisted private val args: AuthorizationByPhoneDialogFragmentArgs,
    private val sendPhoneUseCase: SendPhoneUseCase,
    private val changePhoneUseCase: ChangePhoneUseCase,
) : BaseViewModel() {

    /**
     * Debug-only output: this flow is emitted only when Flavor.isProd() is false, after a
     * successful send or change.
     */
    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage: Flow<String>
        get() = _errorMessage

    /**
     * Receives the first detail description from an ErrorMessagesDom failure with code "102", or
     * the wrong_phone_format string when that description is absent.
     */
    private val _errorPhoneFormat = MutableSharedFlow<String>()
    val errorPhoneFormat: Flow<String>
        get() = _errorPhoneFormat

    /**
     * True from the start of a send until one TIME_DELAY_FOR_SEND_PHONE delay after the flag
     * check.
     */
    private val isRequestSendPhone = MutableStateFlow<Boolean>(false)

    init {
        // A null number means no request is made here, and the dialog waits for the user to call
        // sendPhone.
        args.number?.let { number ->
            sendPhone(
                phone = number,
                fromCartPlaceOrder = args.fromCartPlaceOrder,
                fromWhereInProfile = args.fromWhereInProfile,
                fromActivateBonusCard = args.fromActivateBonusCard,
                toEGC = args.toEGC
            )
        }
    }

    fun openEmailAuth() {
        emit(AuthorizationByPhoneDialogFragmentDirections.actionAuthorizationDialogFragmentToAuthorizationEmailDialogFragment())
    }

    fun openBonusCard() {
        emit(AuthorizationByPhoneDialogFragmentDirections.actionAuthorizationDialogFragmentToAuthorizationBonusCardDialogFragment())
    }

    /**
     * Only the first call gets through while the flag is set; later calls in that window skip the
     * request.
     */
    fun sendPhone(
        phone: String,
        fromCartPlaceOrder: Boolean? = null,
        fromWhereInProfile: String? = null,
        fromActivateBonusCard: Boolean,
        toEGC: Boolean
    ) {
        launchInVMScope {
            if (!isRequestSendPhone.value) {
                isRequestSendPhone.value = true
                showLoading()
                // Every emission hides the loader before its result is inspected.
                sendPhoneUseCase(params = phone).collect { result ->
                    hideLoading()
                    if (result.isSuccess) {
                        // An Empty success carries no messages; a non-empty one may still carry an
                        // ErrorMessagesDom state, which messageErrorAnalysis may turn into a top
                        // alert.
                        if (result.asSuccess() !is Result.Success.Empty) {
                            val state = result.asSuccess().messages?.state

                            if (state is ErrorMessagesDom) {
                                messageErrorAnalysis(
                                    state
                                )?.let { notify ->
                                    alertsTopSharedFlow.emit(notify)
                                }
                            }
                        }
                    } else {
                        // Gives null unless the failure is ErrorMessages with an ErrorMessagesDom
                        // payload, and null is then compared as "". So any code except "102" goes
                        // to processError and ends this emission, while "102" falls through to the
                        // error emission below.
                        val errorCode =
                            ((result.asFailure() as? Result.Failure.ErrorMessages)?.errorMessages ?: "") as? ErrorMessagesDom
                        if ((errorCode?.code ?: "") != "102") {
                            processError(result.asFailure())
                            return@collect
                        }
                    }
                    // Reached only on success or on a failure with code "102".
                    launchMain {
                        if (result.isSuccess) {
                            // newUser is true only for a non-empty success whose value contains
                            // "new_user=true". A null fromCartPlaceOrder is passed as false.
                            emit(
                                AuthorizationByPhoneDialogFragmentDirections.actionAuthorizationDialogFragmentToAuthorizationCodeDialogFragment(
                                    phone = phone,
                                    type = TypeAutho.PHONE,
                                    toEGC = toEGC,
                                    fromCartPlaceOrder = fromCartPlaceOrder ?: false,
                                    fromActivateBonusCard = fromActivateBonusCard,
                                    fromWhereInProfile = fromWhereInProfile,
                                    newUser = result.asSuccess().let { it !is Result.Success.Empty && it.value.contains("new_user=true") }
                                )
                            )
                            // Keeps the text between the last "{" and the last "}" of the result's
                            // string form; for example, "a{b{c}d}" gives "c}d".
                            if (!Flavor.isProd()) {
                                _errorMessage.emit(
                                    (result.toString()
                                        .substringAfterLast("{")).substringBeforeLast("}")
                                )
                            }
                        } else {
                            // Only a code-"102" failure gets here, so the failure was already
                            // matched as ErrorMessages above.
                            val errorCode =
                                ((result.asFailure() as Result.Failure.ErrorMessages).errorMessages as? ErrorMessagesDom)
                            _errorPhoneFormat.emit(
                                errorCode?.details?.firstOrNull()?.content?.description
                                    ?: getString(R.string.wrong_phone_format)
                            )
                        }
                    }
                }
            }
            // For example, with the 1000 ms constant, a call made half a second after this send
            // finishes finds the flag still true and is skipped.
            if (isRequestSendPhone.value) {
                delay(TIME_DELAY_FOR_SEND_PHONE)
                isRequestSendPhone.value = false
            }
        }
    }

    /**
     * Unlike sendPhone, this has no repeat guard and passes no cart, bonus-card or EGC flags
     * forward.
     */
    fun changePhone(phone: String) {
        launchInVMScope {
            showLoading()
            changePhoneUseCase(phone).collect { result ->
                hideLoading()
                if (result.isSuccess) {
                    if (result.asSuccess() !is Result.Success.Empty) {
                        val state = result.asSuccess().messages?.state

                        if (state is ErrorMessagesDom) {
                            messageErrorAnalysis(
                                state
                            )?.let { notify ->
                                alertsTopSharedFlow.emit(notify)
                            }
                        }
                    }
                    // Navigation happens on every success, including an Empty one and one that
                    // also raised an alert.
                    emit(
                        AuthorizationByPhoneDialogFragmentDirections.actionAuthorizationDialogFragmentToAuthorizationCodeDialogFragment(
                            phone = phone,
                            type = TypeAutho.PHONE,
                            fromWhereInProfile = args.fromWhereInProfile
                        )
                    )
                    if (!Flavor.isProd()) {
                        _errorMessage.emit(
                            (result.toString()
                                .substringAfterLast("{")).substringBeforeLast("}")
                        )
                    }
                } else {
                    // Same "102" rule as in sendPhone: other codes go to processError, while "102"
                    // shows a message on the phone-format flow.
                    val errorCode =
                        ((result.asFailure() as? Result.Failure.ErrorMessages)?.errorMessages ?: "") as? ErrorMessagesDom
                    if ((errorCode?.code ?: "") != "102") {
                        processError(result.asFailure())
                    } else {
                        val errorMessages =
                            ((result.asFailure() as Result.Failure.ErrorMessages).errorMessages) as? ErrorMessagesDom
                        _errorPhoneFormat.emit(
                            errorMessages?.details?.firstOrNull()?.content?.description
                                ?: getString(R.string.wrong_phone_format)
                        )
                    }
                }
            }
        }
    }

    /**
     * Dagger supplies the use cases, and the caller supplies the navigation arguments at creation
     * time.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: AuthorizationByPhoneDialogFragmentArgs): AuthorizationViewModel
    }

    companion object {
        const val TIME_DELAY_FOR_SEND_PHONE = 1000L
        /**
         * The returned factory ignores modelClass and always builds an AuthorizationViewModel with
         * the given args.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: AuthorizationByPhoneDialogFragmentArgs,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The cast to T is unchecked, so this factory only suits requests for
                // AuthorizationViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(args) as T
            }
    }
}
