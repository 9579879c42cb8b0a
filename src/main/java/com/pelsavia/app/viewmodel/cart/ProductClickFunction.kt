/*
 * Forwards a tapped light product to onProductClick; passed as productListener for the
 * recommendation blocks.
 */
package com.pelsavia.app.viewmodel.cart

import com.pelsavia.app.models.products.ProductLightDom

internal class ProductClickFunction(
    private val receiver: CartViewModel
) : Function1<ProductLightDom, Unit> {
    override fun invoke(item: ProductLightDom) { receiver.onProductClick(item = item) }
}
