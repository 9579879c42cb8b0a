/*
 * Shows or hides the filter-and-sort panel as Boolean events arrive.
 */
package com.pelsavia.app.view.products.list

import android.view.View
import com.pelsavia.app.models.events.ViewEvent
import kotlinx.coroutines.flow.FlowCollector

private class FilterVisibilityCollector(
    private val fragment: ProductsListFragment
) : FlowCollector<ViewEvent.Data<Boolean>>
{
    override suspend fun emit(value: ViewEvent.Data<Boolean>) {
        // GONE rather than INVISIBLE, so the hidden panel also gives up its layout space.
        fragment.listingBinding.filterPanel.filterAndSortPanel.visibility =
            if (value.data) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
