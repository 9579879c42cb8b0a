/*
 * Function object that passes a clicked product list item to the view model's onFavoriteClick, so
 * it can be used as a callback.
 */
package com.pelsavia.app.viewmodel.catalog

import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem

internal class FavoriteClickAction(
    private val viewModel: RootCatalogViewModel
) : (BaseProductsLightItem) -> Unit {
    override fun invoke(item: BaseProductsLightItem) = viewModel.onFavoriteClick(item)
}
