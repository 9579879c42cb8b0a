/*
 * Backs the e-mail sign-in dialog: checkVerification collects the flow from sendEmailUseCase and
 * posts stateError for a failed result. On success it logs an analytics event and passes any
 * ErrorMessagesDom state to messageErrorAnalysis, which chooses between the error dialog and the
 * password dialog. The remaining public methods only emit navigations to the phone and bonus-card
 * dialogs. Instances are built through the assisted factory exposed by provideFactory.
 */
package com.pelsavia.app.viewmodel.authorization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.domain.usecases.authorization.SendEmailUseCase
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.error.TypeError
import com.pelsavia.app.view.authorization.AuthorizationByEmailDialogFragmentDirections
import com.pelsavia.base.BaseViewModel

import dagger.assisted.AssistedInject

class AuthorizationByEmailDialogViewModel @AssistedInject constructor(
    private val sendEmailUseCase: SendEmailUseCase,
    private val lgAnalytics: LgAnalytics,
) : BaseViewModel() {

    private val _stateError = MutableLiveData(false)
    val stateError: LiveData<Boolean> get() = _stateError

    fun checkVerification(email: String) {
        launchInVMScope {
            showLoading()
            val flow = sendEmailUseCase(email)
            flow.collect { result ->
                hideLoading()
                // A failed result ends handling of this emission only: return@collect leaves the
                // lambda, and later emissions from the flow are still collected.
                if (!result.isSuccess()) {
                    _stateError.postValue(true)
                    return@collect
                }
                // Analytics fires once per successful result, before the error state is inspected.
                result.asSuccess().messages.also {
                    lgAnalytics.onAuthByEmail()
                    // messages may be null, or its state may be of another type; in either case no
                    // navigation is emitted, so the dialog stays open with loading already hidden.
                    val state = it?.state
                    if (state is ErrorMessagesDom) {
                        messageErrorAnalysis(state, email)
                    }
                }
            }
        }
    }

    // A non-empty type other than SUCCESS means the e-mail was rejected
    private fun messageErrorAnalysis(
        state: ErrorMessagesDom,
        email: String,
    ) {
        // Example: an empty type, or one equal to TypeError.SUCCESS.type, leads to the password
        // dialog carrying the entered e-mail; any other non-empty type opens the error dialog
        // instead.
        if (TypeError.SUCCESS.type != state.type && state.type.isNotEmpty()) {
            emit(AuthorizationByEmailDialogFragmentDirections.actionAuthorizationEmailDialogFragmentToErrorEmailDialog())
        } else {
            emit(AuthorizationByEmailDialogFragmentDirections.actionAuthorizationEmailDialogFragmentToAuthorizationPasswordDialogFragment(email))
        }
    }

    fun openPhoneAuth() {
        emit(AuthorizationByEmailDialogFragmentDirections.actionAuthorizationEmailDialogFragmentToAuthorizationDialogFragment())
    }

    fun openBonusCardAuth() {
        emit(AuthorizationByEmailDialogFragmentDirections.actionAuthorizationEmailDialogFragmentToAuthorizationBonusCardDialogFragment())
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): AuthorizationByEmailDialogViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored: every call returns a fresh view model from the assisted
                // factory, and the unchecked cast to the erased T does no runtime check at this
                // point.
                val model = assistedFactory.create()
                return model as T
            }
        }
    }
}
