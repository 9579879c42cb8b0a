package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem

// Forwards a click on a favorite recommendation item to the bound view model.
internal class FavoriteProductClickHandler(
    val receiver: ProductsListViewModel
) : (BaseProductsLightItem) -> Unit {

    /**
     * As a function type, an instance plugs straight into item click-listener parameters.
     */
    override fun invoke(item: BaseProductsLightItem) {
        receiver.onFavoriteProductClick(item)
    }

}
