/*
 * Wraps a ConfirmationOrderViewModel as a (String, Bundle) -> Unit callback that behaves exactly
 * like CartSubmitOrderResultListener: both end in the same resultListener method.
 */
package com.pelsavia.app.view.cart

import android.os.Bundle

import com.pelsavia.app.viewmodel.order.ConfirmationOrderViewModel

internal class CartWebViewResultListener(
    private val receiver: ConfirmationOrderViewModel
) : (String, Bundle) -> Unit {
    /**
     * The key and bundle are passed straight through to the view model's resultListener.
     */
    override fun invoke(requestKey: String, result: Bundle) {
        receiver.resultListener(requestKey, result)
    }
}
