/*
 * Function object that routes favourite taps on a product list item to the cart view model's
 * onFavoriteClick handler, adding no logic of its own.
 */
package com.pelsavia.app.viewmodel.cart

import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem

internal class CartFavoriteClickListener(
    private val cartViewModel: CartViewModel
) : (BaseProductsLightItem) -> Unit {
    /** Обработчик нажатия на "избраннное". */
    override fun invoke(item: BaseProductsLightItem) {
        cartViewModel.onFavoriteClick(item)
    }

}
