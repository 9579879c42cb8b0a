/*
 * Function object that delegates product taps to the cart view model's onProductClick handler,
 * adding no logic of its own.
 */
package com.pelsavia.app.viewmodel.cart

import com.pelsavia.app.models.products.ProductLightDom

internal class CartResultProductClickListener(
    private val cartViewModel: CartViewModel
) : (ProductLightDom) -> Unit {
    /** Обработчик нажатия на продукт для экрана корзины. */
    override fun invoke(product: ProductLightDom) {
        cartViewModel.onProductClick(product)
    }

}
