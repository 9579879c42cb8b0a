/*
 * Puts a non-empty title string on the cart's main button and ends its loading state; an empty
 * string changes neither.
 */
package com.pelsavia.app.view.cart

internal class CartFragmentCollectTotalPrice(
    private val fragment: CartFragment
) : (String) -> Unit {
    override fun invoke(buttonTitle: String) {
        if (buttonTitle.isNotEmpty()) {
            fragment.listingBinding.bt.btnShow.text = buttonTitle;
            fragment.listingBinding.bt.btnShow.isLoading = false
        }
    }
}
