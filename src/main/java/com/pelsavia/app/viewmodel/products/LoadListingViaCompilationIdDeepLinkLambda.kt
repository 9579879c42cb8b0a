/*
 * Each invoke emits the constructor-supplied listing's title into the products view model's title
 * flow, suspending until emit returns.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.catalog.CatalogListingDom
import kotlinx.coroutines.CoroutineScope

private class LoadListingViaCompilationIdDeepLinkLambda(
    private val productsViewModel: ProductsListViewModel,
    private val listing: CatalogListingDom
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        productsViewModel._titleMutableFlow.emit(listing.title)
    }
}
