/*
 * Wraps a bound ProductsListViewModel so that removeFilter can be passed as a string callback.
 * ProductsListViewModelProcessListing9 forwards to the same method.
 */
package com.pelsavia.app.viewmodel.products

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductsListViewModelProcessListing41(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductsListViewModel::class.java, "removeFilter", "removeFilter(Ljava/lang/String;)V", 0), (String) -> Any? {
    /**
     * Forwards the filter unchanged and returns Unit, which satisfies the declared Any? result.
     */
    override operator fun invoke(filter: String) {
        (this.receiver as ProductsListViewModel).removeFilter(filter)
    }
}
