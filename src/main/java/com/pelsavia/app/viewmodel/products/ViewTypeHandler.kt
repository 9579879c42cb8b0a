/*
 * Implements (ProductListingViewType) -> Unit, and each call hands the given view type to the view
 * model's setCurrentViewType method.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.products.ProductListingViewType

class ViewTypeHandler(
    private val viewModel: ProductsListViewModel,
) : Function1<ProductListingViewType, Unit> {
    override fun invoke(viewType: ProductListingViewType) {
        viewModel.setCurrentViewType(viewType)
    }
}
