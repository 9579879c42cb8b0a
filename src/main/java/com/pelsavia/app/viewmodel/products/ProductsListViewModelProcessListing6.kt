/*
 * Turns openFiltersSortFragment of a bound ProductsListViewModel into a zero-argument function
 * value.
 */
package com.pelsavia.app.viewmodel.products

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductsListViewModelProcessListing6(receiver: Any?) : FunctionReferenceImpl(0, receiver, ProductsListViewModel::class.java, "openFiltersSortFragment", "openFiltersSortFragment()V", 0), () -> Any? {
    /**
     * Casts the receiver on each call and forwards with no arguments.
     */
    override operator fun invoke() {
        (this.receiver as ProductsListViewModel).openFiltersSortFragment()
    }
}
