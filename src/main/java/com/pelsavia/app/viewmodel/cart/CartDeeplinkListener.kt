/*
 * Function object that forwards a tapped deeplink string to the cart view model's sendDeeplink.
 */
package com.pelsavia.app.viewmodel.cart

class CartDeeplinkListener(
    private val cartViewModel: CartViewModel
) : (String) -> Unit {
    override fun invoke(deeplink: String) {
        cartViewModel.sendDeeplink(deeplink)
    }
}
