/*
 * Forwards a BaseProductsLightItem to onFavoriteProductClick on a bound ProductsListViewModel. It
 * has the same target as ProductsListViewModelProcessListing45.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductsListViewModelProcessListing52(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductsListViewModel::class.java, "onFavoriteProductClick", "onFavoriteProductClick(Lcom/pelsavia/app/view/products/list/items/product/BaseProductsLightItem;)V", 0), (BaseProductsLightItem) -> Any? {
    /**
     * The receiver is stored untyped as Any? and cast on each call, so a wrong receiver type shows
     * up only when the callback fires.
     */
    override operator fun invoke(item: BaseProductsLightItem) {
        (this.receiver as ProductsListViewModel).onFavoriteProductClick(item)
    }
}
