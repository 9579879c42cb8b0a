/*
 * Callback that passes a clicked ProductLightDom straight to the view model's onProductClick.
 */
package com.pelsavia.app.viewmodel.catalog

import com.pelsavia.app.models.products.ProductLightDom

internal class ProductClickAction(
    private val viewModel: RootCatalogViewModel
) : (ProductLightDom) -> Unit {
    override fun invoke(item: ProductLightDom) = viewModel.onProductClick(item)
}
