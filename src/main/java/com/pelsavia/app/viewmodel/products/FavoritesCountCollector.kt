/*
 * Pushes the favorites count into the navigation bar from each cart summary result.
 */
package com.pelsavia.app.viewmodel.products

import by.kirich1409.result.Result

import com.pelsavia.app.models.cart.CartShortDom

import kotlinx.coroutines.flow.FlowCollector

internal class FavoritesCountCollector<T : Any> constructor(
    private val productsListViewModel: ProductsListViewModel
) : FlowCollector<Result<CartShortDom>> {
    override suspend fun emit(result: Result<CartShortDom>) {
        // A result that getIfSuccess does not yield, or a null item count, sets the count to zero.
        productsListViewModel.navBarInteractor.setCountForProductsAndFavorites(favoritesCount = with(productsListViewModel) { result.getIfSuccess() }?.itemCount ?: 0)
    }
}
