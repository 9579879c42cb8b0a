/*
 * Gives each new filter list to the bottom sheet, with taps wired to the view model's
 * filterClicked. It then asks the view model to rebuild the stores list, passing true.
 */
package com.pelsavia.app.view.map.pickpoint_map

import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import kotlinx.coroutines.flow.FlowCollector

class FiltersCollector(
    private val fragment: PickPointMapFragment
) : FlowCollector<List<AvailableCitesMapDom.StoreFilterDom>> {

    override suspend fun emit(value: List<AvailableCitesMapDom.StoreFilterDom>) {
        fragment.run {
            bottomSheetHelper.updateFiltersList(value, viewModel::filterClicked)
            viewModel.recreateStoresList(true)
        }
    }
}
