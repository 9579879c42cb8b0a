/*
 * Sends an email subscription request and turns each result into UI signals. continueClicked shows
 * loading, collects the use case's flow through delayedRetry, and hides loading for each emitted
 * result. A success fires subscriptionSuccessLiveData, first emitting a top alert when the success
 * carries error messages. A failure goes to processError instead.
 */
package com.pelsavia.app.viewmodel.subscription

import androidx.lifecycle.LiveData
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.domain.usecases.user.SubscribeEmailUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.utils.SingleLiveEvent
import com.pelsavia.base.BaseViewModel
import javax.inject.Inject

class SubscriptionViewModel @Inject constructor(
    private val subscribeEmailUseCase: SubscribeEmailUseCase,
    private val lgAnalytics: LgAnalytics,
) : BaseViewModel() {

    private val _subscriptionSuccessMutableLiveData = SingleLiveEvent<Any>()
    val subscriptionSuccessLiveData: LiveData<Any>
        get() = _subscriptionSuccessMutableLiveData

    fun continueClicked(email: String) {
        launchInVMScope {
            showLoading()
            subscribeEmailUseCase(email).delayedRetry().collect { result ->
                if (result.isSuccess()) {
                    hideLoading()
                    val success = result.asSuccess()
                    // An Empty success carries no messages to inspect, so the success event fires
                    // straight away.
                    if (success is Result.Success.Empty) {
                        launchMain {
                            _subscriptionSuccessMutableLiveData.call()
                        }
                    } else {
                        // Server-side error messages arrive inside a successful result
                        if (success.messages?.state is ErrorMessagesDom) {
                            // The alert is emitted only when messageErrorAnalysis returns
                            // non-null, but the success event below fires in either case.
                            messageErrorAnalysis(success.messages?.state as ErrorMessagesDom)?.let {
                                alertsTopSharedFlow.emit(it)
                            }
                        }
                        launchMain {
                            _subscriptionSuccessMutableLiveData.call()
                        }
                    }
                } else {
                    // Loading is hidden on this branch too, so every emitted result clears the
                    // loading state.
                    hideLoading()
                    processError(result.asFailure())
                }
            }
        }
    }

    /**
     * Only records the analytics event and leaves the view model's state unchanged.
     */
    fun sendClickEmailAnalyticsEvent() {
        lgAnalytics.clickEmail()
    }
}
