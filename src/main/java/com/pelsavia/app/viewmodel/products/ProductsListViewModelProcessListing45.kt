/*
 * Lets an item callback reach onFavoriteProductClick on a bound ProductsListViewModel. It passes
 * the whole BaseProductsLightItem rather than a bare product.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductsListViewModelProcessListing45(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductsListViewModel::class.java, "onFavoriteProductClick", "onFavoriteProductClick(Lcom/pelsavia/app/view/products/list/items/product/BaseProductsLightItem;)V", 0), (BaseProductsLightItem) -> Any? {
    /**
     * The cast assumes the constructor was given a ProductsListViewModel, so any other receiver
     * fails on the first call, not at construction.
     */
    override operator fun invoke(item: BaseProductsLightItem) {
        (this.receiver as ProductsListViewModel).onFavoriteProductClick(item)
    }
}
