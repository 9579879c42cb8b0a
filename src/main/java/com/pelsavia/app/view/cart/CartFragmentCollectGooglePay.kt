/*
 * Requests payment through the fragment's Google Pay helper, if one is set, for each non-empty
 * emitted string; empty strings are ignored.
 */
package com.pelsavia.app.view.cart

import kotlinx.coroutines.flow.FlowCollector

internal class CartFragmentCollectGooglePay(
    private val fragment: CartFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            fragment.helperGooglePay?.requestPayment()
        }
    }
}
