/*
 * Sets the toolbar title from each emitted string; a null emission leaves the current title as it
 * is.
 */
package com.pelsavia.app.view.products.list

import kotlinx.coroutines.flow.FlowCollector

class ListingTitleCollector(private val fragment: ProductsListFragment) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        value?.let {
            fragment.listingBinding.toolbar.title = it
        }
    }
}
