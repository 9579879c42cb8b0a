/*
 * Wraps the no-argument onNewsClick of a bound ProductsListViewModel as a zero-arity function,
 * matching the 0 passed as arity.
 */
package com.pelsavia.app.viewmodel.products

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductsListViewModelProcessListing53(receiver: Any?) : FunctionReferenceImpl(0, receiver, ProductsListViewModel::class.java, "onNewsClick", "onNewsClick()V", 0), () -> Any? {
    override operator fun invoke() {
        (this.receiver as ProductsListViewModel).onNewsClick()
    }
}
