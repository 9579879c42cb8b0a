/*
 * Forwards one String token to sendTokenGooglePay on the receiver held as Any.
 */
package com.pelsavia.app.view.cart

import com.pelsavia.app.viewmodel.order.ConfirmationOrderViewModel

// Bound reference to ConfirmationOrderViewModel.sendTokenGooglePay(String)
internal class CartSendTokenReference(private val receiver: Any) : Function1<String, Unit> {
    /**
     * The receiver must be a ConfirmationOrderViewModel, otherwise the cast throws.
     */
    override fun invoke(p1: String) {
        (receiver as ConfirmationOrderViewModel).sendTokenGooglePay(p1)
    }
}
