/*
 * Shows the given button text and switches the reset-shops control and the store list's bottom
 * padding on whether stores are being chosen for filters.
 */
package com.pelsavia.app.view.map.pickpoint_map

import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

/**
 * [kotlinx.coroutines.flow.FlowCollector] of the button text for [AllPickPointMapFragment.collectButtonText].
 */
internal class CollectButtonTextCollector(
    private val fragment: AllPickPointMapFragment,
) : kotlinx.coroutines.flow.FlowCollector<String> {
    override suspend fun emit(value: String) = with(fragment.viewBinding) {
        chooseShops.text = value
        if (fragment.args.choosingForFilters) {
            tvResetShops.visible()
            // Resetting asks the view-model for all stores and closes the open store card.
            tvResetShops.setOnClickListener {
                fragment.viewModel.allStoresClicked()
                fragment.bottomSheetHelper.closeBottomSheetCard()
            }
            // Padding is in pixels: 190 here against 80 without the reset control.
            attributes.bottomSheetStoreList.bottomSheetStoreList.setPadding(0, 0, 0, 190)
        } else {
            tvResetShops.gone()
            attributes.bottomSheetStoreList.bottomSheetStoreList.setPadding(0, 0, 0, 80)
        }
    }
}
