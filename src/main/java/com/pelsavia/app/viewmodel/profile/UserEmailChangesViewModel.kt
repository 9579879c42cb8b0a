/*
 * Loads the user's email from the profile and later updates the email and an ad-info subscription
 * flag through two chained remote calls. init fetches the profile, stores its email in a private
 * field and posts it to profileEmail. changeEmail compares the requested email with that field.
 * When they differ, it updates the profile first and continues only on success; when they match,
 * it goes straight to changeAdInfo. changeAdInfo sends the email and subscription flag and posts
 * an EmailChangeModel. Server alert messages go to alertsTopSharedFlow and failures to
 * processError. init should finish before changeEmail, or the comparison uses the placeholder.
 */
package com.pelsavia.app.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.usecases.user.InfoUserEmailAdInfoChangeUseCase
import com.pelsavia.app.domain.usecases.user.InfoUserProfileChangeUseCase
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.models.profile.UserChangeDataDom
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.remote.models.requests.user.UserEmailAdInfoChangeDataRequest
import com.pelsavia.base.BaseViewModel
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class UserEmailChangesViewModel @AssistedInject constructor(
    private val infoUserProfileUseCase: InfoUserProfileUseCase,
    private val infoUserProfileChangeUseCase: InfoUserProfileChangeUseCase,
    private val infoEmailUserAdInfoChangeUseCase: InfoUserEmailAdInfoChangeUseCase
) : BaseViewModel() {
    /**
     * Placeholder until init loads the profile, so before that almost any requested email counts
     * as changed and triggers the profile update.
     */
    private var _email = "_"

    /**
     * The pair holds the email and whether it came from a loaded profile; the initial "-" with
     * false means nothing has been loaded yet.
     */
    private val _profileEmail = MutableLiveData("-" to false)
    val profileEmail: LiveData<Pair<String, Boolean>> get() = _profileEmail

    /**
     * The initial isNotFirstCall of false lets observers tell this starting value from one posted
     * after a real change request.
     */
    private val _emailChanges = MutableLiveData(EmailChangeModel("-", false, false))
    val emailChanges: LiveData<EmailChangeModel> get() = _emailChanges

    /**
     * Takes no assisted parameters; provideFactory wraps it for ViewModelProvider.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): UserEmailChangesViewModel
    }

    fun init() {
        launchInVMScope {
            showLoading()
            infoUserProfileUseCase().delayedRetry().collect { resultUserData ->
                hideLoading()
                if (resultUserData.isSuccess) {
                    when (val resInfoUser = resultUserData.asSuccess()) {
                        is Result.Success.Empty -> {
                            // An empty success carries no profile, so there is nothing to show
                        }
                        is Result.Success.Value<UserDom?> -> {
                            // Messages of type ErrorMessagesDom become top alerts only when
                            // messageErrorAnalysis returns non-null. The profile value is still
                            // processed afterwards, so alerts and data can both arrive.
                            resInfoUser.messages?.let { msg ->
                                if (msg.state is ErrorMessagesDom) {
                                    messageErrorAnalysis(msg.state as ErrorMessagesDom)?.let {
                                        alertsTopSharedFlow.emit(it)
                                    }
                                }
                            }

                            // _email is set at once so a later changeEmail compares against the
                            // loaded address, while the LiveData post runs in a child coroutine.
                            resInfoUser.value!!.let { user ->
                                _email = user.email
                                launch {
                                    _profileEmail.postValue(user.email to true)
                                }
                            }
                        }
                    }
                } else {
                    processError(resultUserData.asFailure())
                }
            }
        }
    }

    fun changeEmail(emailChanges: String, isActive: Boolean) {
        // With _email "a@x", a request for "a@x" only calls changeAdInfo with isEmailChanged
        // false. A request for "b@x" first updates the profile, then calls changeAdInfo with true.
        if (emailChanges == _email) {
            changeAdInfo(emailChanges, isActive, false)
        } else {
            launchInVMScope {
                showLoading()
                infoUserProfileChangeUseCase(
                    UserChangeDataDom(
                        email = emailChanges
                    )
                ).delayedRetry()
                    .collect { resultUserChange ->
                        hideLoading()
                        if (resultUserChange.isSuccess) {
                            when (val resInfoUserChange = resultUserChange.asSuccess()) {
                                is Result.Success.Empty -> {
                                    // An empty success still means the profile update went
                                    // through, so the ad-info step follows with isEmailChanged
                                    // true.
                                    changeAdInfo(emailChanges, isActive, true)
                                }
                                is Result.Success.Value<EmptyValidationDom?> -> {
                                    resInfoUserChange.messages?.let { msg ->
                                        if (msg.state is ErrorMessagesDom) {
                                            messageErrorAnalysis(msg.state as ErrorMessagesDom)?.let {
                                                alertsTopSharedFlow.emit(it)
                                            }
                                        }
                                    }

                                    // The returned value is not read; any Value success, even one
                                    // carrying alert messages, continues to the ad-info update.
                                    resInfoUserChange.value.let {
                                        changeAdInfo(emailChanges, isActive, true)
                                    }
                                }
                            }
                        } else {
                            // On failure changeAdInfo is never called, so emailChanges keeps its
                            // previous value.
                            processError(resultUserChange.asFailure())
                        }
                    }
            }
        }
    }

    /**
     * Reached directly or after a successful profile update; its hideLoading also runs on the
     * direct path, where no showLoading preceded it. isEmailChanged is only passed through into
     * the posted model.
     */
    private fun changeAdInfo(emailChanges: String, isActive: Boolean, isEmailChanged: Boolean) {
        launchInVMScope {
            infoEmailUserAdInfoChangeUseCase(
                UserEmailAdInfoChangeDataRequest(
                    email = emailChanges, subscription = isActive
                )
            ).collect { resultEmailAdInfoChange ->
                hideLoading()
                if (resultEmailAdInfoChange.isSuccess) {
                    when (val resInfoEmailAdInfoChange = resultEmailAdInfoChange.asSuccess()) {
                        is Result.Success.Empty -> {
                            // Both success shapes post the same model, with isNotFirstCall true
                            // marking the result of an actual request.
                            _emailChanges.postValue(
                                EmailChangeModel(
                                    email = emailChanges,
                                    isNotFirstCall = true,
                                    isEmailChanged = isEmailChanged
                                )
                            )
                        }
                        is Result.Success.Value<EmptyValidationDom?> -> {
                            resInfoEmailAdInfoChange.messages?.let { msg ->
                                if (msg.state is ErrorMessagesDom) {
                                    messageErrorAnalysis(msg.state as ErrorMessagesDom)?.let {
                                        alertsTopSharedFlow.emit(it)
                                    }
                                }
                            }

                            resInfoEmailAdInfoChange.value.let {
                                _emailChanges.postValue(
                                    EmailChangeModel(
                                        email = emailChanges,
                                        isNotFirstCall = true,
                                        isEmailChanged = isEmailChanged
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // A failed ad-info update posts nothing, even if the profile email was already
                    // changed before this call.
                    processError(resultEmailAdInfoChange.asFailure())
                }
            }
        }
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Ignores modelClass and always returns the assisted-created instance, cast
                // unchecked to T.
                return assistedFactory.create() as T
            }
        }
    }
}
