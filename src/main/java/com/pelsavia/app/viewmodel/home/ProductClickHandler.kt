/*
 * Function object that forwards a clicked ProductLightDom unchanged to viewModel.onProductClick,
 * with no checks or transformation.
 */
package com.pelsavia.app.viewmodel.home

import com.pelsavia.app.models.products.ProductLightDom

internal class ProductClickHandler(
    private val viewModel: HomeViewModel,
) : (ProductLightDom) -> Unit {
    override fun invoke(product: ProductLightDom) {
        viewModel.onProductClick(product)
    }
}
