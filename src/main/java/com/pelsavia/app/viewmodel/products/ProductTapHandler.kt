/*
 * Forwards each product to onProductClick, the same method ProductClickHandler calls, through the
 * (ProductLightDom) -> Unit callback type.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.products.ProductLightDom

class ProductTapHandler(
    private val viewModel: ProductsListViewModel,
) : Function1<ProductLightDom, Unit> {
    override fun invoke(product: ProductLightDom) {
        viewModel.onProductClick(product)
    }
}
