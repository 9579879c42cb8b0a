/*
 * Asks the cart view model to create order-history alert parameters only when true is received;
 * false and null are ignored.
 */
package com.pelsavia.app.view.cart

internal class CartFragmentIsErrorPay(
    private val fragment: CartFragment
) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        if (p1 == true) {
            fragment.cartViewModel.createAlertParamsOrderHistory();
        }
    }
}
