package com.pelsavia.app.viewmodel.cart

import com.pelsavia.app.models.products.ProductLightDom

/** Обработчик нажатия на продукт корзины - делегирует в CartViewModel.onProductClick. */
internal class CartProductClickListener(
    private val cartViewModel: CartViewModel
) : (ProductLightDom) -> Unit {
    /**
     * Lets the view model's click handler be passed wherever a (ProductLightDom) -> Unit is
     * expected.
     */
    override fun invoke(product: ProductLightDom) {
        cartViewModel.onProductClick(product)
    }
}
