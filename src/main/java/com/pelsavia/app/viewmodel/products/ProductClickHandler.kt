/*
 * Callback of type (ProductLightDom) -> Unit that sends the product it receives to the view
 * model's onProductClick.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.products.ProductLightDom

class ProductClickHandler(
    private val viewModel: ProductsListViewModel,
) : Function1<ProductLightDom, Unit> {
    override fun invoke(product: ProductLightDom) {
        viewModel.onProductClick(product)
    }
}
