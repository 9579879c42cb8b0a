/*
 * Exposes removeFilter of a bound ProductsListViewModel as a string function, matching
 * ProductsListViewModelProcessListing41.
 */
package com.pelsavia.app.viewmodel.products

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductsListViewModelProcessListing9(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductsListViewModel::class.java, "removeFilter", "removeFilter(Ljava/lang/String;)V", 0), (String) -> Any? {
    /**
     * Forwards the filter unchanged after casting the receiver.
     */
    override operator fun invoke(filter: String) {
        (this.receiver as ProductsListViewModel).removeFilter(filter)
    }
}
