/*
 * For each emitted product list, sends the listing-screen analytics event for those products
 * through the view model, then a second event that takes no arguments.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.app.models.products.ProductLightDom
import kotlinx.coroutines.flow.FlowCollector

class ProductsAnalyticsCollector(private val fragment: ProductsListFragment) :
    FlowCollector<List<ProductLightDom>> {
    override suspend fun emit(value: List<ProductLightDom>) {
        fragment.productsListViewModel.sendShowingListingScreenAnalyticsEvent(value)
        fragment.productsListViewModel.sendRetailRocketEvent()
    }
}
