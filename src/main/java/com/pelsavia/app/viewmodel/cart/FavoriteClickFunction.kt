/*
 * Wraps the cart view model's onFavoriteClick as a one-argument function, passed as the favorites
 * listener.
 */
package com.pelsavia.app.viewmodel.cart

import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem

internal class FavoriteClickFunction(
    private val receiver: CartViewModel
) : Function1<BaseProductsLightItem, Unit> {
    override fun invoke(item: BaseProductsLightItem) { receiver.onFavoriteClick(item = item) }
}
