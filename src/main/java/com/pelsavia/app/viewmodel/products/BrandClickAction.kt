/*
 * Click callback that passes the product's brand id and gender to the view model; when the brand
 * has no id, the click does nothing.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.products.ProductDom

@PublishedApi
internal class BrandClickAction(
    private val result: ProductDom,
    private val viewModel: ProductDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        result.brand.id?.also { id ->
            viewModel.clickedOnBrand(
                brandId = id, gender = result.gender,
            )
        }
    }

}
