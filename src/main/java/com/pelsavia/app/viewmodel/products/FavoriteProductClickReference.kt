/*
 * Wraps ProductsListViewModel.onFavoriteProductClick as a one-argument function bound to a given
 * view model. It can be passed anywhere a (BaseProductsLightItem) -> Any? click handler is
 * expected, and calling it forwards the item.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FavoriteProductClickReference(viewModel: ProductsListViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        ProductsListViewModel::class.java,
        "onFavoriteProductClick",
        "onFavoriteProductClick(Lcom/pelsavia/app/view/products/list/items/product/BaseProductsLightItem;)V",
        0,
    ), (BaseProductsLightItem) -> Any? {
    override fun invoke(item: BaseProductsLightItem) {
        (receiver as ProductsListViewModel).onFavoriteProductClick(item)
    }
}
