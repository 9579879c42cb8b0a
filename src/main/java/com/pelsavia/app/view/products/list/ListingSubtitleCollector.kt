/*
 * Sets the toolbar subtitle to the product count. The count is passed once to pick the plural form
 * and once as the format argument, so 1 and 5 can select different plural strings.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.app.R
import com.pelsavia.app.models.events.ViewEvent
import kotlinx.coroutines.flow.FlowCollector

class ListingSubtitleCollector(private val fragment: ProductsListFragment) :
    FlowCollector<ViewEvent.Data<Int>> {
    override suspend fun emit(value: ViewEvent.Data<Int>) {
        fragment.listingBinding.toolbar.subtitle = fragment.resources.getQuantityString(
            R.plurals.products_count,
            value.data,
            value.data
        )
    }
}
