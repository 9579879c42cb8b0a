/*
 * Declares the gift card order actions with default bodies, so an implementer overrides only what
 * it needs. The default actions do nothing.
 */
package com.pelsavia.app.viewmodel.orders_history

import com.pelsavia.app.models.giftCards.GiftCardDom
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface OrdersGiftCardViewModelActions {
    /**
     * Each default getter builds a new MutableStateFlow on every access, so these defaults never
     * emit updates.
     */
    val giftCardOrders: StateFlow<List<GiftCardDom>>
        get() = MutableStateFlow(emptyList())

    val loadingProgressBarState: StateFlow<Boolean>
        get() = MutableStateFlow(true)
    val loadingSwipeRefreshState: StateFlow<Boolean>
        get() = MutableStateFlow(false)

    fun loadingGiftCardOrders(isRefresh: Boolean) {}

    fun paymentGiftCard(id: String) {}
}
