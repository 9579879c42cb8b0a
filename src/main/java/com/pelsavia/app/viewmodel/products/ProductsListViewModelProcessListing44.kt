/*
 * Exposes onProductClick of a bound ProductsListViewModel as a function taking a ProductLightDom.
 * It is declared with arity 1 and the method's JVM signature.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.products.ProductLightDom
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductsListViewModelProcessListing44(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductsListViewModel::class.java, "onProductClick", "onProductClick(Lcom/pelsavia/app/models/products/ProductLightDom;)V", 0), (ProductLightDom) -> Any? {
    /**
     * Passes the product straight through. ProductsListViewModelProcessListing51 wraps the same
     * method.
     */
    override operator fun invoke(product: ProductLightDom) {
        (this.receiver as ProductsListViewModel).onProductClick(product)
    }
}
