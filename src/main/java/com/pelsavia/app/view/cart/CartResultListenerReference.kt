/*
 * Adapts a request-key and result-Bundle callback into a resultListener call on the receiver,
 * typed Any but used as ConfirmationOrderViewModel.
 */
package com.pelsavia.app.view.cart

import android.os.Bundle

import com.pelsavia.app.viewmodel.order.ConfirmationOrderViewModel

// Bound reference to ConfirmationOrderViewModel.resultListener(String, Bundle)
internal class CartResultListenerReference(private val receiver: Any) : (String, Bundle) -> Unit {
    /**
     * The receiver must be a ConfirmationOrderViewModel, otherwise the cast throws
     * ClassCastException.
     */
    override fun invoke(requestKey: String, result: Bundle) {
        (receiver as ConfirmationOrderViewModel).resultListener(
            requestKey,
            result
        )
    }
}
