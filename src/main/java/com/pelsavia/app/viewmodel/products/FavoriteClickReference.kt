/*
 * Adapts ProductDetailsViewModel.onFavoriteClick into a one-argument function value that accepts a
 * list item.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem

internal class FavoriteClickReference(private val receiver: ProductDetailsViewModel) : Function1<BaseProductsLightItem, Unit> {

    override fun invoke(item: BaseProductsLightItem) {
        receiver.onFavoriteClick(item)
    }
}
