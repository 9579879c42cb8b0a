/*
 * Exposes onProductClick of a bound ProductsListViewModel as a ProductLightDom function. It has
 * the same target as ProductsListViewModelProcessListing44.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.products.ProductLightDom
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and JVM signature passed to FunctionReferenceImpl here describe the same method as in
 * ProductsListViewModelProcessListing44.
 */
internal class ProductsListViewModelProcessListing51(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductsListViewModel::class.java, "onProductClick", "onProductClick(Lcom/pelsavia/app/models/products/ProductLightDom;)V", 0), (ProductLightDom) -> Any? {
    override operator fun invoke(product: ProductLightDom) {
        (this.receiver as ProductsListViewModel).onProductClick(product)
    }
}
