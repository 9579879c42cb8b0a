/*
 * Wraps ProductDetailsViewModel.onProductClick as a function taking the clicked ProductLightDom.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.products.ProductLightDom

internal class ProductClickReference(private val receiver: ProductDetailsViewModel) : Function1<ProductLightDom, Unit> {

    override fun invoke(item: ProductLightDom) {
        receiver.onProductClick(item)
    }
}
