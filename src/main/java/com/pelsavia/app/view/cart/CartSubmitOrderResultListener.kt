/*
 * Adapts ConfirmationOrderViewModel's resultListener to a plain (String, Bundle) -> Unit function,
 * so it can be registered wherever such a result callback is expected.
 */
package com.pelsavia.app.view.cart

import android.os.Bundle

import com.pelsavia.app.viewmodel.order.ConfirmationOrderViewModel

internal class CartSubmitOrderResultListener(
    private val receiver: ConfirmationOrderViewModel
) : (String, Bundle) -> Unit {
    /**
     * The request key and result bundle are forwarded unchanged to resultListener.
     */
    override fun invoke(requestKey: String, result: Bundle) {
        receiver.resultListener(requestKey, result)
    }
}
