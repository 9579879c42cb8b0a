/*
 * Forwards each list item to onFavoriteProductClick, the same view model method
 * FavoriteClickHandler calls, through the (BaseProductsLightItem) -> Unit callback type.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem

class FavoriteTapHandler(
    private val viewModel: ProductsListViewModel,
) : Function1<BaseProductsLightItem, Unit> {
    override fun invoke(item: BaseProductsLightItem) {
        viewModel.onFavoriteProductClick(item)
    }
}
