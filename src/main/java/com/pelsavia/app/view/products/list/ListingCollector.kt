/*
 * Applies each listing emission to the products screen. It stores the groups in fragment.items,
 * rebuilds the items adapter, toggles the no-products-after-filtering view, and decides whether
 * the filter panel stays tied to scrolling. DeleteNeedLoginHandler later reads fragment.items, so
 * the groups must be stored before any other step runs.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.view.products.list.items.NoFavoriteProductItem
import com.pelsavia.app.view.products.list.items.product.GridProductItem
import com.pelsavia.app.view.products.list.items.product.ListProductItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Group
import kotlinx.coroutines.flow.FlowCollector

class ListingCollector(private val fragment: ProductsListFragment) :
    FlowCollector<ViewEvent.Data<List<Group>>> {
    override suspend fun emit(value: ViewEvent.Data<List<Group>>) {
        fragment.items = value.data
        // Clearing and then adding rebuilds the whole list instead of merging the new groups with
        // the old ones.
        fragment.itemsAdapter.clear()
        fragment.itemsAdapter.addAll(fragment.items.orEmpty())

        // The view is shown only for a non-empty list that has no grid or list product item and no
        // NoFavoriteProductItem. For example, a list holding only other group types shows it,
        // while an empty list hides it.
        fragment.listingBinding.llcNoProductsAfterFiltering.visible(
            value.data.isNotEmpty() &&
                fragment.items.orEmpty().any { newItem -> newItem is GridProductItem || newItem is ListProductItem }
                    .not() &&
                fragment.items.orEmpty().any { it is NoFavoriteProductItem }.not()
        )

        val noFavoriteProductItem =
            fragment.items?.firstOrNull { newItem -> newItem is NoFavoriteProductItem }
        // When a no-favorites item is present, the filter panel is hidden and stops reacting to
        // scrolling.
        if (noFavoriteProductItem != null) {
            fragment.listingBinding.categoryListingRecycler.removeOnScrollListener(fragment.filterPanelScrollListener)
            fragment.listingBinding.filterPanel.filterAndSortPanel.gone()
        } else {
            // Removing before adding leaves exactly one registration of the listener across
            // repeated emissions.
            fragment.listingBinding.categoryListingRecycler.removeOnScrollListener(fragment.filterPanelScrollListener)
            fragment.listingBinding.categoryListingRecycler.addOnScrollListener(fragment.filterPanelScrollListener)
        }

        // Posting runs the redraw after the current message finishes, which is after the adapter
        // updates above.
        fragment.listingBinding.categoryListingRecycler.post {
            fragment.listingBinding.categoryListingRecycler.invalidate()
        }
    }
}
