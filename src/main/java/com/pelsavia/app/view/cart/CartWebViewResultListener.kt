package com.pelsavia.app.view.cart

import android.os.Bundle

import com.pelsavia.app.viewmodel.order.ConfirmationOrderViewModel

internal class CartWebViewResultListener(
    private val receiver: ConfirmationOrderViewModel
) : (String, Bundle) -> Unit {
    /**
     * The key and bundle are passed straight through to the view model's resultListener.
     */
    override fun invoke(p1: String, p2: Bundle) {
        receiver.resultListener(p1, p2)
    }
}
