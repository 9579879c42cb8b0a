/*
 * Puts each emitted list of card groups into the bottom sheet. It then labels the selected-store
 * button from the first store information item in that list: "clear selection" when that store is
 * checked, "choose" otherwise.
 */
package com.pelsavia.app.view.map.pickpoint_map

import com.pelsavia.app.R
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.view.map.items.CardInformationStoreItem
import com.xwray.groupie.Group
import kotlinx.coroutines.flow.FlowCollector

class CardStoreCollector(
    private val fragment: PickPointMapFragment
) : FlowCollector<ViewEvent.Data<List<Group>>> {
    override suspend fun emit(value: ViewEvent.Data<List<Group>>) {
        fragment.run {
            bottomSheetHelper.updateCardStore(value.data)

            // If there is no such item, or the item's store is null, store stays null and the
            // button gets the "choose" label.
            val store = (value.data.find { it is CardInformationStoreItem } as? CardInformationStoreItem)?.storeItem
            viewBinding.run {
                selectedStore.text = if (store != null && store.checked) getString(R.string.clear_selection) else getString(R.string.choose)
            }
        }
    }
}
