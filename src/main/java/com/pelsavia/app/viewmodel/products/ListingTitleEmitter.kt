/*
 * Publishes the view model's current listing title to its title flow.
 */
package com.pelsavia.app.viewmodel.products

internal class ListingTitleEmitter(
    private val viewModel: ProductsListViewModel,
) {
    suspend fun emitTitle() {
        viewModel._titleMutableFlow.emit(viewModel.listing.title)
    }
}
