/*
 * Function object that passes a clicked product item straight to viewModel.onFavoriteClick and
 * adds no logic of its own.
 */
package com.pelsavia.app.viewmodel.home

import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem

internal class FavoriteClickHandler(
    private val viewModel: HomeViewModel,
) : (BaseProductsLightItem) -> Unit {
    override fun invoke(item: BaseProductsLightItem) {
        viewModel.onFavoriteClick(item)
    }
}
