/*
 * Turns openLooks of a bound ProductsListViewModel into a function value that takes a LookItemDom.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.home.LookItemDom
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductsListViewModelProcessListing48(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductsListViewModel::class.java, "openLooks", "openLooks(Lcom/pelsavia/app/models/home/LookItemDom;)V", 0), (LookItemDom) -> Any? {
    /**
     * Nothing is returned beyond Unit, which fits the declared Any? result type.
     */
    override operator fun invoke(look: LookItemDom) {
        (this.receiver as ProductsListViewModel).openLooks(look)
    }
}
