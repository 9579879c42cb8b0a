/*
 * Wraps the view model as a function value that passes each clicked product to
 * onFavoriteProductClick; equal when wrapping the same view model.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem

data class FavoriteProductClickHandler1(private val viewModel: ProductDetailsViewModel) :
    (BaseProductsLightItem) -> Unit {
    override fun invoke(product: BaseProductsLightItem) {
        viewModel.onFavoriteProductClick(product)
    }
}
