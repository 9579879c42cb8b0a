/*
 * Pushes a favorite flag to the view model's add-to-cart listener; while no listener is set,
 * nothing happens.
 */
package com.pelsavia.app.viewmodel.products

@PublishedApi
internal class ProductFavoriteUpdate(
    private val viewModel: ProductDetailsViewModel,
    private val productIsFavorite: Boolean,
) {

    suspend fun run() {
        viewModel.listenerAddToCart?.updateStateFavorite(productIsFavorite)
    }
}
