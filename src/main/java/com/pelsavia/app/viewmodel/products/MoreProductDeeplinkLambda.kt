/*
 * Emits the captured listing's title into the view model's title flow each time emitTitle is
 * called.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.catalog.CatalogListingDom

internal class MoreProductDeeplinkLambda(private val viewModel: ProductsListViewModel, private val listing: CatalogListingDom) {
    suspend fun emitTitle() {
        viewModel._titleMutableFlow.emit(value = listing.title)
    }
}
