package com.pelsavia.app.view.cart

import android.view.View

import com.pelsavia.app.databinding.FragmentCartBinding

// Button action: opens the catalog while the empty-cart view is shown,
// otherwise checks out the order.
internal class CartSetListenerAction(
    private val binding: FragmentCartBinding,
    private val fragment: CartFragment,
) : () -> Unit {
    override fun invoke() {
        // The empty-cart view's visibility is read at click time, so one button serves both
        // actions.
        if (binding.emptyCart.visibility == View.VISIBLE) {
            fragment.cartViewModel.openCatalog()
        } else {
            fragment.cartViewModel.checkoutOrder()
        }
    }
}
