/*
 * Shows whether filters are applied by swapping the right-hand drawable of the filter panel's
 * filters-and-sort text on each emission.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.app.R
import kotlinx.coroutines.flow.FlowCollector

class FiltersAppliedCollector(private val fragment: ProductsListFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The zeros clear the left, top and bottom slots, so only the right-hand icon is ever
        // shown.
        if (value) {
            fragment.listingBinding.filterPanel.filtersAndSortText
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filters_selected, 0)
        } else {
            fragment.listingBinding.filterPanel.filtersAndSortText
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filters, 0)
        }
    }
}
