/*
 * Pushes the emitted groups into the bottom-sheet card and sets the selection button's label from
 * the card's store item.
 */
package com.pelsavia.app.view.map.pickpoint_map

import com.pelsavia.app.R
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.view.map.items.CardInformationStoreItem

/**
 * [kotlinx.coroutines.flow.FlowCollector] of the store card for [AllPickPointMapFragment.collectCardStore].
 */
internal class CollectCardStoreCollector(
    private val fragment: AllPickPointMapFragment,
) : kotlinx.coroutines.flow.FlowCollector<ViewEvent.Data<List<com.xwray.groupie.Group>>> {
    override suspend fun emit(value: ViewEvent.Data<List<com.xwray.groupie.Group>>) {
        fragment.bottomSheetHelper.updateCardStore(value.data)
        // Only the first CardInformationStoreItem counts; with none, or with an unchecked store,
        // the button reads choose, and a checked store gives clear selection.
        val item = value.data.firstOrNull { it is CardInformationStoreItem } as? CardInformationStoreItem
        fragment.viewBinding.selectedStore.text = if (item?.storeItem?.checked == true) {
            fragment.getString(R.string.clear_selection)
        } else {
            fragment.getString(R.string.choose)
        }
    }
}
