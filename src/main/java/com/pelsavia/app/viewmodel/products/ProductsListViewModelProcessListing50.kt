/*
 * Binds openListing of a ProductsListViewModel to a one-argument function over the listing string.
 */
package com.pelsavia.app.viewmodel.products

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductsListViewModelProcessListing50(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductsListViewModel::class.java, "openListing", "openListing(Ljava/lang/String;)V", 0), (String) -> Any? {
    /**
     * The string is forwarded unchanged, and this wrapper does no checking of it.
     */
    override operator fun invoke(listing: String) {
        (this.receiver as ProductsListViewModel).openListing(listing)
    }
}
