/*
 * Handles each selected store from a flow and ignores null values. A store becomes the fragment's
 * pick-point result, with its delivery id looked up from the view model. It also sets the button
 * label, opens the store in the bottom sheet and leaves only it on the map.
 */
package com.pelsavia.app.view.map.pickpoint_map

import com.pelsavia.app.models.order.PickPointArgs
import com.pelsavia.app.models.size_product.AvailableStoreDom

import kotlinx.coroutines.flow.FlowCollector

class StoreCollector(private val fragment: AllPickPointMapFragment) : FlowCollector<AvailableStoreDom?> {
    override suspend fun emit(value: AvailableStoreDom?) {
        value?.let { store ->
            fragment.result =
                PickPointArgs(
                    hasStore = store.isStore,
                    id = store.id,
                    deliveryId = fragment.viewModel.getDeliveryId(store.id),
                    shopCode = store.code,
                    store = store
                )
            // The label depends on whether the item is a store or a pick point.
            if (store.isStore) {
                fragment.viewBinding.selectedStore.text = "Выбрать магазин"
            } else {
                fragment.viewBinding.selectedStore.text = "Выбрать пункт выдачи"
            }
            fragment.bottomSheetHelper.clickStoreItem(store)
            fragment.mapObjectsDelegate.showSelectedStoreOnly(store)
        }
    }
}
