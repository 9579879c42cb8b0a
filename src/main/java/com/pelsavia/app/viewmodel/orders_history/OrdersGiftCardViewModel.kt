/*
 * Shows a customer's gift card orders and starts their payment. loadingGiftCardOrders raises one
 * of two loading flags, collects the gift card list from a retried use case flow, turns failures
 * and error messages into error handling or top alerts, and then publishes the list and clears
 * both flags. paymentGiftCard fetches a payment link and emits it as a WebViewParam for the screen
 * to open. When the web view reports a successful result through resultListener, the order list is
 * reloaded.
 */
package com.pelsavia.app.viewmodel.orders_history

import android.os.Bundle
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.usecases.user.GiftCardCustomerUseCase
import com.pelsavia.app.domain.usecases.user.SavedGiftCardPaymentUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.giftCards.GiftCardCustomerDom
import com.pelsavia.app.models.giftCards.GiftCardDom
import com.pelsavia.app.models.order.CardPaymentDom
import com.pelsavia.app.models.web_view.WebViewArgs
import com.pelsavia.app.models.web_view.WebViewParam
import com.pelsavia.app.remote.models.requests.giftCards.GiftCardsPaymentArgs
import com.pelsavia.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class OrdersGiftCardViewModel @Inject constructor(
    private val giftCardCustomerUseCase: GiftCardCustomerUseCase,
    private val savedGiftCardPaymentUseCase: SavedGiftCardPaymentUseCase,

    ) : BaseViewModel(), OrdersGiftCardViewModelActions {

    /**
     * Starts empty, so collectors see an empty list until the first load publishes one.
     */
    private val _giftCardOrders = MutableStateFlow<List<GiftCardDom>>(emptyList())
    override val giftCardOrders = _giftCardOrders.asStateFlow()

    /**
     * Starts true, so the full-screen progress bar shows before the first load finishes.
     */
    private val _loadingState = MutableStateFlow(true)
    override val loadingProgressBarState = _loadingState.asStateFlow()

    private val _loadingSwipeRefreshState = MutableStateFlow(false)
    override val loadingSwipeRefreshState = _loadingSwipeRefreshState.asStateFlow()

    /**
     * With no replay, a link emitted while nothing collects is not delivered to a later collector.
     */
    private val _giftCardPaymentLink = MutableSharedFlow<WebViewParam>()
    val giftCardPaymentLink: Flow<WebViewParam> = _giftCardPaymentLink

    /**
     * isRefresh picks which indicator to raise: true raises the swipe-refresh one, false the
     * full-screen bar. Both are cleared either on failure or after the list is published.
     */
    override fun loadingGiftCardOrders(isRefresh: Boolean) {
        launchMain {
            if(isRefresh)
                _loadingSwipeRefreshState.emit(true)
            else
                _loadingState.emit(true)
        }
        launchInVMScope {
            // Each emitted result is handled in turn. A failure goes to processError, clears both
            // flags and skips the rest. A non-empty success whose message state is
            // ErrorMessagesDom raises a top alert when messageErrorAnalysis returns one, and its
            // value is then read as GiftCardCustomerDom.
            delayedRetry(giftCardCustomerUseCase()).collect {
                hideLoading()
                if (!it.isSuccess()) {
                    processError(it.asFailure())
                    _loadingSwipeRefreshState.emit(false)
                    _loadingState.emit(false)
                    return@collect
                }
                val success = it.asSuccess()
                if (success !is Result.Success.Empty) {
                    success.messages?.state?.let { messages ->
                        if (messages is ErrorMessagesDom) {
                            messageErrorAnalysis(messages)?.let { mess ->
                                alertsTopSharedFlow.emit(mess)
                            }
                        }
                    }
                }

                if(it.isSuccess()) {
                    processResultGiftCardOrders(it.asSuccess().value as GiftCardCustomerDom)
                }
            }
        }
    }

    private fun processResultGiftCardOrders(result: GiftCardCustomerDom){
        launchMain {
            // The list is replaced, not merged, so a refresh shows only the latest result.
            _giftCardOrders.emit(result.giftCards)

            // Both indicators are cleared: the swipe-refresh one and the full-screen progress bar.
            _loadingSwipeRefreshState.emit(false)
            _loadingState.emit(false)
        }
    }

    /**
     * This uses the same per-result handling as loadingGiftCardOrders, except that a failure
     * leaves the loading flags untouched.
     */
    override fun paymentGiftCard(id: String) {
        launchInVMScope {
            delayedRetry(
                savedGiftCardPaymentUseCase(GiftCardsPaymentArgs(id))
            ).collect {
                hideLoading()
                if (!it.isSuccess()) {
                    processError(it.asFailure())
                    return@collect
                }
                val success = it.asSuccess()
                if (success !is Result.Success.Empty) {
                    success.messages?.state?.let { messages ->
                        if (messages is ErrorMessagesDom) {
                            messageErrorAnalysis(messages)?.let { mess ->
                                alertsTopSharedFlow.emit(mess)
                            }
                        }
                    }
                }

                if(it.isSuccess()) {
                    processResultPaymentGiftCard(it.asSuccess().value as CardPaymentDom)
                }
            }
        }
    }

    private fun processResultPaymentGiftCard(result: CardPaymentDom){
        launchMain {
            // Only the link comes from the response; the other two WebViewParam arguments are
            // empty strings.
            _giftCardPaymentLink.emit(
                WebViewParam(
                    result.link,
                    "",
                    ""
                )
            )
        }
    }

    /**
     * Only the request key equal to the literal below is handled. A successUrl parcelable with a
     * non-null result counts as a successful payment.
     */
    fun resultListener(requestKey: String, bundle: Bundle) {
        if (requestKey == "WEB_VIEW_KEY ") {
            if (bundle.get("successUrl") != null) {
                val result = bundle.getParcelable<WebViewArgs>("successUrl")
                if (result?.result != null) {
                    paymentSucceed()
                }

                if (bundle.get("failUrl") != null) {
                    bundle.getParcelable<WebViewArgs>("failUrl")?.result
                }
            }
        }
    }


    fun paymentSucceed() {
        // Passing false makes the reload show the full-screen progress bar, not the swipe
        // indicator.
        loadingGiftCardOrders(false)
    }
}
