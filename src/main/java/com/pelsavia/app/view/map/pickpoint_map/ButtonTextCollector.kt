/*
 * Writes each emitted string to the choose-shops button, then uses the fragment's filter flag to
 * show or hide the reset control and to set the store list's bottom padding.
 */
package com.pelsavia.app.view.map.pickpoint_map

import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class ButtonTextCollector(
    private val fragment: PickPointMapFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.viewBinding.run {
            chooseShops.text = value
            if (fragment.args.choosingForFilters) {
                tvResetShops.visible()

                // This listener is set again on every emission and replaces the previous one. A
                // tap selects all stores and closes the bottom sheet card.
                tvResetShops.setOnClickListener {
                    fragment.viewModel.allStoresClicked()
                    fragment.bottomSheetHelper.closeBottomSheetCard()
                }
                // The padding is in pixels: 190 when the reset control is visible and 80 when it
                // is hidden.
                attributes.bottomSheetStoreList.bottomSheetStoreList.setPadding(0, 0, 0, 190)
            } else {
                tvResetShops.gone()
                attributes.bottomSheetStoreList.bottomSheetStoreList.setPadding(0, 0, 0, 80)
            }
        }
    }
}
