/*
 * Asks the cart list to scroll to its top by briefly raising a view model flag.
 */
package com.pelsavia.app.viewmodel.cart

/** Прокрутить список до начала. */
internal class CartUpScrollAction(
    private val cartViewModel: CartViewModel
) {
    fun execute() {
        // The flag is reset straight away, so it never stays true and the next call raises it
        // again.
        cartViewModel._upScroll.value = true
        cartViewModel._upScroll.value = false
    }

}
