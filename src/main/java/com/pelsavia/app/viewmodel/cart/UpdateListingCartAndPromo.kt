/*
 * Emits the cart items, requests a scroll-up when lastDeleteProduct is set, then sets the code and
 * subtitle on the first PromoPanelItem, preferring selectPromo over the cart's active promo code.
 */
package com.pelsavia.app.viewmodel.cart

import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.viewmodel.cart.items.PromoPanelItem

internal suspend fun CartViewModel.updateListingCartAndPromo(listing: CartDom) {
    _cartItemsMutableFlow.emit(listingCart)
    if (lastDeleteProduct != null) _upScroll.value = true
    listingCart.filterIsInstance<PromoPanelItem>().firstOrNull()?.setPromo(
        promo = selectPromo ?: listing.activePromoCode
    )
    listingCart.filterIsInstance<PromoPanelItem>().firstOrNull()?.setPromoSubtitle(
        promoSubtitle = promoSubtitle,
        success = promoSuccess
    )
}
