/*
 * Wraps a bound ProductsListViewModel so that its filterClicked can be handed around as a
 * one-argument string function.
 */
package com.pelsavia.app.viewmodel.products

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductsListViewModelProcessListing40(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductsListViewModel::class.java, "filterClicked", "filterClicked(Ljava/lang/String;)V", 0), (String) -> Any? {
    /**
     * The receiver is cast on every call, so a receiver of another type fails here.
     */
    override operator fun invoke(filter: String) {
        (this.receiver as ProductsListViewModel).filterClicked(filter)
    }
}
