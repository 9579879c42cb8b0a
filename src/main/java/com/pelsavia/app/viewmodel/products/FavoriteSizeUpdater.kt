/*
 * Applies a product's favorite state in a fixed order: it first marks the size item, then emits
 * the favorite update with the product id, and hides loading only after both have run.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.products.ProductDom
import com.pelsavia.app.view.products.details.items.SizeItemContainerNew

@PublishedApi
internal class FavoriteSizeUpdater(
    private val sizeItem: SizeItemContainerNew,
    private val product: ProductDom,
    private val viewModel: ProductDetailsViewModel,
) {

    suspend fun run(){
        sizeItem.updateFavorite(inFavorites = product.inFavorites)
        viewModel.emitProductFavoriteUpdate(
            productIsFavorite = product.inFavorites,
            id = product.id,
        )
        viewModel.hideLoading()

    }
}
