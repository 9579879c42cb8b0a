/*
 * Sends the current cart count to the optional listener, then posts it as a data event.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.events.ViewEvent

internal fun addItemToCartNotify(model: ProductDetailsViewModel) {
    model.listenerAddToCart?.run {
        updateCountItemInCart(model.itemsCountInCart)
    }
    model.updateCartCountFlow.postValue(ViewEvent.Data(model.itemsCountInCart))
}
