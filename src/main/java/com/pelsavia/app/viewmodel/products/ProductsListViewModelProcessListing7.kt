/*
 * Exposes chooseNewSorting of a bound ProductsListViewModel as a zero-argument function value that
 * callbacks can invoke.
 */
package com.pelsavia.app.viewmodel.products

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductsListViewModelProcessListing7(receiver: Any?) : FunctionReferenceImpl(0, receiver, ProductsListViewModel::class.java, "chooseNewSorting", "chooseNewSorting()V", 0), () -> Any? {
    override operator fun invoke() {
        (this.receiver as ProductsListViewModel).chooseNewSorting()
    }
}
