/*
 * Handles a chosen store. It saves the store as the fragment's result, using the delivery id the
 * view model returns for that store id. It sets the select button's text according to whether the
 * entry is a store or a pickup point. It then passes the store to the bottom sheet, the view model
 * and the map delegate, in that order.
 */
package com.pelsavia.app.view.map.pickpoint_map

import com.pelsavia.app.models.order.PickPointArgs
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.view.map.MapObjectsDelegate

class StoreSelectionHandler(
    private val fragment: PickPointMapFragment,
    private val delegate: MapObjectsDelegate
) : Function1<AvailableStoreDom, Unit> {

    override fun invoke(store: AvailableStoreDom) {
        fragment.run {
            result = PickPointArgs(
                hasStore = store.isStore,
                id = store.id,
                deliveryId = viewModel.getDeliveryId(store.id),
                shopCode = store.code,
                store = store,
            )

            viewBinding.selectedStore.text = if (store.isStore) "Выбрать магазин" else "Выбрать пункт выдачи"
            bottomSheetHelper.clickStoreItem(store)
            viewModel.onClickItemStore(store)
            delegate.showSelectedStoreOnly(store)
        }
    }
}
