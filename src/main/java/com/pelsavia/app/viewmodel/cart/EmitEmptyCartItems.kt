/*
 * Pushes the accumulated empty-cart item list into the empty-cart item flow.
 */
package com.pelsavia.app.viewmodel.cart

internal suspend fun CartViewModel.emitEmptyCartItems() {
    _emptyCartItemsMutableFlow.emit(listingEmptyCart)
}
