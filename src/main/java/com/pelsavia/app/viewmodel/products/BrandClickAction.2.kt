package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.products.ProductDom

class BrandClickAction(
    private val product: ProductDom,
    private val viewModel: ProductDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        // When the brand has no id, the click does nothing.
        product.brand.id?.let { id ->
            viewModel.clickedOnBrand(id, product.gender)
        }
    }
}
