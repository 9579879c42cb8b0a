/*
 * Sets the cart toolbar title and, only while the empty-cart view is hidden, a subtitle built from
 * the emitted cart number.
 */
package com.pelsavia.app.view.cart

import android.view.View

import com.pelsavia.app.models.events.ViewEvent

internal class CartFragmentCollectCartNumber(
    private val fragment: CartFragment
) : (ViewEvent.Data<String>) -> Unit {
    override fun invoke(cartNumber: ViewEvent.Data<String>) {
        val binding = fragment.listingBinding
        binding.toolbar.title = "Корзина "
        // An empty cart shows no number, so the subtitle is cleared; otherwise data "42" gives the
        // subtitle "№ 42".
        if (binding.emptyCart.visibility == View.VISIBLE) {
            binding.toolbar.subtitle = ""
        } else {
            binding.toolbar.subtitle = "№ ${cartNumber.data}"
        }
    }
}
