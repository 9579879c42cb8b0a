/*
 * Shows the sort list for non-empty filters, hands the filters and their click callback to the
 * bottom sheet, then has the view-model rebuild the stores.
 */
package com.pelsavia.app.view.map.pickpoint_map

import com.pelsavia.app.models.size_product.AvailableCitesMapDom.StoreFilterDom
import com.pelsavia.base.extensions.visible

/**
 * [kotlinx.coroutines.flow.FlowCollector] of the store filters for [AllPickPointMapFragment.collectFilters].
 */
internal class CollectFiltersCollector(
    private val fragment: AllPickPointMapFragment,
) : kotlinx.coroutines.flow.FlowCollector<List<StoreFilterDom>> {
    override suspend fun emit(value: List<StoreFilterDom>) {
        // An empty list never hides rvSort here, so a shown list stays visible.
        if (value.isNotEmpty())
            fragment.viewBinding.attributes.rvSort.visible()
        fragment.bottomSheetHelper.updateFiltersList(value, fragment.viewModel::filterClicked)
        fragment.viewModel.recreateStoresList(true)
    }
}
