/*
 * Acts as a (BaseProductsLightItem) -> Unit callback that hands the whole list item, not just its
 * product, to onFavoriteProductClick.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem

class FavoriteClickHandler(
    private val viewModel: ProductsListViewModel,
) : Function1<BaseProductsLightItem, Unit> {
    override fun invoke(item: BaseProductsLightItem) {
        viewModel.onFavoriteProductClick(item)
    }
}
