/*
 * Drives the bonus-card sign-in dialog: sendBonusCard runs the card lookup in the view-model scope
 * and wraps the resulting flow in delayedRetry. For each result it either emits a navigation to
 * the code-entry dialog or raises stateError. The other two public methods only emit navigations
 * to the phone and e-mail dialogs. Instances are built through the assisted factory that
 * provideFactory exposes.
 */
package com.pelsavia.app.viewmodel.authorization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.domain.usecases.authorization.SendBonusCardUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.authorization.TypeAutho
import com.pelsavia.app.view.authorization.AuthorizationByBonusCardDialogFragmentDirections
import com.pelsavia.base.BaseViewModel

import dagger.assisted.AssistedInject

class AuthorizationByBonusCardViewModel @AssistedInject constructor(
    private val sendBonusCardUseCase: SendBonusCardUseCase,
) : BaseViewModel() {

    /**
     * Starts false; the code shown here only ever posts true to it, when a collected result is not
     * a success.
     */
    private val _stateError = MutableLiveData(false)
    val stateError: LiveData<Boolean> get() = _stateError

    fun sendBonusCard(card: String) {
        launchInVMScope {
            showLoading()
            sendBonusCardUseCase(card).delayedRetry().collect { result ->
                hideLoading()
                if (result.isSuccess) {
                    // The phone taken from the success value and TypeAutho.BONUS_CARD become the
                    // navigation arguments of the code-entry dialog.
                    emit(
                        AuthorizationByBonusCardDialogFragmentDirections.actionAuthorizationBonusCardDialogFragmentToAuthorizationCodeDialogFragment(
                            result.asSuccess().value.phone,
                            TypeAutho.BONUS_CARD
                        )
                    )
                } else {
                    _stateError.postValue(true)
                }
            }
        }
    }

    fun openPhoneAuth() {
        emit(AuthorizationByBonusCardDialogFragmentDirections.actionAuthorizationBonusCardDialogFragmentToAuthorizationDialogFragment())
    }

    fun openEmailAuth() {
        emit(AuthorizationByBonusCardDialogFragmentDirections.actionAuthorizationBonusCardDialogFragmentToAuthorizationEmailDialogFragment())
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): AuthorizationByBonusCardViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The requested modelClass is not consulted: each call builds a new instance
                // through the assisted factory, and the erased cast to T is not checked here.
                val model = assistedFactory.create()
                return model as T
            }
        }
    }
}
