/*
 * Performs the same filterClicked wrapping as ProductsListViewModelProcessListing40, exposing a
 * bound ProductsListViewModel as a function of a filter string.
 */
package com.pelsavia.app.viewmodel.products

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductsListViewModelProcessListing8(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductsListViewModel::class.java, "filterClicked", "filterClicked(Ljava/lang/String;)V", 0), (String) -> Any? {
    /**
     * Forwards the filter unchanged after casting the receiver.
     */
    override operator fun invoke(filter: String) {
        (this.receiver as ProductsListViewModel).filterClicked(filter)
    }
}
