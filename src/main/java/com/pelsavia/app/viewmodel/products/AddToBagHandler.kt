/*
 * Implements the (ProductLightDom) -> Unit callback type by passing each product it receives to
 * the view model's onAddToBagClick.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.products.ProductLightDom

class AddToBagHandler(
    private val viewModel: ProductsListViewModel,
) : Function1<ProductLightDom, Unit> {
    override fun invoke(product: ProductLightDom) {
        viewModel.onAddToBagClick(product)
    }
}
