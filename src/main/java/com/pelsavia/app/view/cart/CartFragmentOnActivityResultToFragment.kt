/*
 * Forwards each PaymentData it is invoked with straight to the GooglePayHelper's
 * handlePaymentSuccess, with no checks of its own.
 */
package com.pelsavia.app.view.cart

import com.google.android.gms.wallet.PaymentData
import com.pelsavia.app.utils.google_pay.GooglePayHelper

internal class CartFragmentOnActivityResultToFragment(
    private val receiver: GooglePayHelper
) : (PaymentData) -> Unit {
    override fun invoke(p1: PaymentData) {
        receiver.handlePaymentSuccess(p1)
    }
}
