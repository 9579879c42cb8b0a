/*
 * Scrolls the listing back to its first position on every emission, whether the value is true or
 * false.
 */
package com.pelsavia.app.view.products.list

import kotlinx.coroutines.flow.FlowCollector

class ScrollUpCollector(private val fragment: ProductsListFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.listingBinding.categoryListingRecycler.scrollToPosition(0)
    }
}
