/*
 * Wraps setCurrentViewType of a bound ProductsListViewModel as a function taking a
 * ProductListingViewType. A caller can set the view type through a plain callback without holding
 * the view model's type.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.products.ProductListingViewType
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductsListViewModelProcessListing5(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductsListViewModel::class.java, "setCurrentViewType", "setCurrentViewType(Lcom/pelsavia/app/models/products/ProductListingViewType;)V", 0), (ProductListingViewType) -> Any? {
    /**
     * Each call casts the receiver and forwards the view type unchanged.
     */
    override operator fun invoke(viewType: ProductListingViewType) {
        (this.receiver as ProductsListViewModel).setCurrentViewType(viewType)
    }
}
