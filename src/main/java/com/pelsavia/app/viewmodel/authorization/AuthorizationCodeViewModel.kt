/*
 * Drives the phone-code confirmation step: it requests an SMS code for the phone in the navigation
 * arguments, checks the code the user enters for sign-in or for a phone change, and reports the
 * outcome through LiveData and navigation events. Each public action starts a coroutine in the
 * view model scope, shows loading, collects one use-case flow and hides loading when a result
 * arrives. Failures go either to the base class error handling or to the stateError flag, and
 * ErrorMessagesDom messages on a success become top alerts. A successful sign-in records the user
 * ID with the analytics and tracking SDKs before any navigation direction is emitted.
 */
package com.pelsavia.app.viewmodel.authorization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelsavia.analytics.AFAnalytics
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase
import com.pelsavia.app.domain.usecases.authorization.AuthorizationLoginInUseCase
import com.pelsavia.app.domain.usecases.authorization.ChangePhoneConfirmUseCase
import com.pelsavia.app.domain.usecases.authorization.ChangePhoneUseCase
import com.pelsavia.app.domain.usecases.authorization.SendPhoneUseCase
import com.pelsavia.app.domain.usecases.user.InfoUserAdInfoChangeUseCase
import com.pelsavia.app.featureflags.Feature
import com.pelsavia.app.featureflags.FeatureFlag
import com.pelsavia.app.models.authorization.TypeAutho
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.remote.models.requests.user.UserAdInfoChangeDataRequest
import com.pelsavia.app.view.authorization.AuthorizationCodeDialogFragmentArgs
import com.pelsavia.app.view.authorization.AuthorizationCodeDialogFragmentDirections
import com.pelsavia.base.BaseViewModel
import com.pelsavia.base.flavor.Flavor
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce

/**
 * Built through the assisted factory below, because args is supplied by the fragment at runtime
 * while the use cases and analytics are injected.
 */
class AuthorizationCodeViewModel @AssistedInject constructor(
    @Assisted private val args: AuthorizationCodeDialogFragmentArgs,
    private val sendPhoneUseCase: SendPhoneUseCase,
    private val authorizationLoginInUseCase: AuthorizationLoginInUseCase,
    private val sendRetailRocketEventUseCase: SendRetailRocketEventUseCase,
    private val changePhoneUseCase: ChangePhoneUseCase,
    private val changePhoneConfirmUseCase: ChangePhoneConfirmUseCase,
    private val infoUserAdInfoChangeUseCase: InfoUserAdInfoChangeUseCase,
    private val lgAnalytics: LgAnalytics,
    private val afAnalytics: AFAnalytics,
    private val feature: Feature,
) : BaseViewModel() {

    /**
     * Set to true when sign-in or phone-change confirmation fails; nothing here sets it back to
     * false.
     */
    private val _stateError = MutableLiveData(false)
    private val _phoneNumberSuccessfullyChanged = MutableLiveData(false)
    /**
     * Filled only outside production builds, with the part of the send-code reply between its last
     * opening and closing braces.
     */
    private val _errorMessage = MutableLiveData("")
    /**
     * Turns true only after a successful sign-in has emitted its navigation direction.
     */
    private val _isAutho = MutableLiveData(false)


    val stateError: LiveData<Boolean> = _stateError
    val phoneNumberSuccessfullyChanged: LiveData<Boolean> = _phoneNumberSuccessfullyChanged
    val errorMessage: LiveData<String> = _errorMessage
    val isAutho: LiveData<Boolean> = _isAutho

    /**
     * When the arguments ask for a number check, a code is requested as soon as the view model is
     * created, without waiting for a user action.
     */
    init {
        if (args.checkNumber) {
            sendCodeAgain()
        }
    }

    /**
     * Requests a new code for args.phone; a failed result goes to processError and stops there,
     * while a success may still carry ErrorMessagesDom messages that are shown as top alerts.
     */
    fun sendCodeAgain() {
        launchInVMScope {
            showLoading()
            sendPhoneUseCase(args.phone).collect { result ->
                hideLoading()

                if (!result.isSuccess()) {
                    processError(result.asFailure())
                    return@collect
                }
                val success = result.asSuccess()
                // Result.Success.Empty has no value, so the empty string is used for the debug
                // message below.
                val value: String = if (success is Result.Success.Empty) {
                    // an empty success carries no value of its own
                    ""
                } else {
                    success.messages?.apply {
                        if (state is ErrorMessagesDom){
                            messageErrorAnalysis(state as ErrorMessagesDom)?.apply {
                                alertsTopSharedFlow.emit(this)
                            }
                        }
                    }
                    success.value
                }
                // For example "abc{xyz}" gives "xyz"; with no braces both substring calls return
                // the string unchanged.
                if (!Flavor.isProd()) {
                    _errorMessage.postValue(value.substringAfterLast("{").substringBeforeLast("}"))
                }
            }
        }
    }

    /**
     * Same steps as sendCodeAgain, but through the phone-change use case, for resending the code
     * while the number is being changed.
     */
    fun sendCodeAgainForPhoneChange() {
        launchInVMScope {
            showLoading()
            changePhoneUseCase(args.phone).collect { result ->
                hideLoading()

                if (!result.isSuccess()) {
                    processError(result.asFailure())
                    return@collect
                }
                val success = result.asSuccess()
                val value: String = if (success is Result.Success.Empty) {
                    // an empty success carries no value of its own
                    ""
                } else {
                    success.messages?.apply {
                        if (state is ErrorMessagesDom){
                            messageErrorAnalysis(state as ErrorMessagesDom)?.apply {
                                alertsTopSharedFlow.emit(this)
                            }
                        }
                    }
                    success.value
                }

                if (!Flavor.isProd()) {
                    _errorMessage.postValue(value.substringAfterLast("{").substringBeforeLast("}"))
                }
            }
        }
    }

    fun onAuthorization(code: String, isActive: Boolean) {
        launchInVMScope {
            showLoading()
            // The request sends the phone as login and the entered code as token; debounce(1000)
            // drops any result followed by another within one second, and the last result always
            // gets through.
            authorizationLoginInUseCase(
                mapOf(
                    "type" to "phone",
                    "login" to args.phone,
                    "token" to code
                )
            )
                .debounce(1000)
                .collect { result ->
                    hideLoading()

                    // Failure only raises stateError; processError is not called here, unlike the
                    // send-code paths.
                    if (!result.isSuccess()) {
                        _stateError.postValue(true)
                        return@collect
                    }
                    lgAnalytics.onAuthByPhone()
                    // collect() suspends until this event flow completes, so the user IDs below
                    // are set only after it finishes.
                    sendRetailRocketEventUseCase(null, "changeContact").collect()
                    // If the success carries no user, none of the tracking or navigation below
                    // happens and isAutho stays false.
                    result.getIfSuccess()?.user?.let { user ->
                        MyTracker.getTrackerParams().setCustomUserId(user.id)
                        lgAnalytics.userId = user.id
                        YandexMetrica.setUserProfileID(user.uuid)
                        lgAnalytics.uuid = user.uuid
                        // args.newUser chooses between the registration and the authorization
                        // event for the same user id.
                        if (args.newUser) lgAnalytics.userRegistered(user.id)
                        else lgAnalytics.userAuthorized(user.id)
                        // PHONE and every type other than BONUS_CARD lead to the by-number
                        // destination; only PHONE for a new user first saves the SMS setting.
                        when (args.type) {
                            TypeAutho.PHONE -> {
                                if (args.newUser) {
                                    // Navigation is deferred into changeAdInfo's callback, so it
                                    // runs only after the ad-info update returns a success.
                                    changeAdInfo(isActive) {
                                        toByNumberAuthorization()
                                    }
                                } else toByNumberAuthorization()
                            }
                            TypeAutho.BONUS_CARD -> {
                                emit(AuthorizationCodeDialogFragmentDirections.actionAuthorizationCodeDialogFragmentToByBonusCardAuthorization())
                                _isAutho.postValue(true)
                            }
                            else -> {
                                emit(AuthorizationCodeDialogFragmentDirections.actionAuthorizationCodeDialogFragmentToByNumberAuthorization())
                                _isAutho.postValue(true)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Emits the by-number destination and marks the user as authorized; shared by both PHONE
     * branches.
     */
    private fun toByNumberAuthorization() {
        emit(AuthorizationCodeDialogFragmentDirections.actionAuthorizationCodeDialogFragmentToByNumberAuthorization())
        _isAutho.postValue(true)
    }

    /**
     * Sends a single "sms" setting with isActive in its own coroutine; on failure processError
     * runs and the callback is skipped, so no navigation is emitted. hideLoading here repeats the
     * hide for the loading shown by onAuthorization.
     */
    private fun changeAdInfo(isActive: Boolean, callback: () -> Unit) {
        launchInVMScope {
            infoUserAdInfoChangeUseCase(
                listOf(UserAdInfoChangeDataRequest("sms", isActive))
            )
                .collect { result ->
                    hideLoading()

                    if (!result.isSuccess()) {
                        processError(result.asFailure())
                        return@collect
                    }
                    val success = result.asSuccess()
                    val value: EmptyValidationDom? = if (success is Result.Success.Empty) {
                        // an empty success carries no value of its own
                        null
                    } else {
                        success.messages?.apply {
                            if (state is ErrorMessagesDom){
                                messageErrorAnalysis(state as ErrorMessagesDom)?.apply {
                                    alertsTopSharedFlow.emit(this)
                                }
                            }
                        }
                        success.value
                    }

                    // Runs after any alerts from the reply have been emitted.
                    callback()
                }
        }
    }

    /**
     * Confirms a phone change with the entered code; success sets phoneNumberSuccessfullyChanged,
     * failure sets stateError, and no analytics are sent.
     */
    fun onChangePhone(code: String) {
        launchInVMScope {
            showLoading()
            changePhoneConfirmUseCase(code).collect { result ->
                hideLoading()

                if (result.isSuccess()) _phoneNumberSuccessfullyChanged.postValue(true)
                else _stateError.postValue(true)
            }
        }
    }

    fun sendCheckoutAnalyticsEvent(
        cart: CartDom,
    ) {
        // An empty active promo code is passed as null.
        lgAnalytics.checkout(cart, cart.activePromoCode.ifEmpty { null })
    }

    fun sendLoggedInAFAnalyticsEvent() {
        afAnalytics.loggedInAF()
    }

    fun isAutoLoyaltyCardEnabled() =
        feature.available(FeatureFlag.LoyaltyCard)

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: AuthorizationCodeDialogFragmentArgs): AuthorizationCodeViewModel
    }

    companion object {
        /**
         * Returns a factory that ignores modelClass and always builds this view model from the
         * given args.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: AuthorizationCodeDialogFragmentArgs
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The unchecked cast holds only while T is AuthorizationCodeViewModel or one of
                // its supertypes.
                return assistedFactory.create(args) as T
            }
        }
    }
}
