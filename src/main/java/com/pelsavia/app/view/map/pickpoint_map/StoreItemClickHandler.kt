package com.pelsavia.app.view.map.pickpoint_map

import com.pelsavia.app.models.cart.PickupPointDataDom

/**
 * Forwards a tapped store item to the view-model.
 */
internal class StoreItemClickHandler(
    private val fragment: AllPickPointMapFragment,
) : (PickupPointDataDom) -> Unit {
    /**
     * Selection handling stays in the view-model; this only forwards the tapped item.
     */
    override fun invoke(it: PickupPointDataDom) {
        fragment.viewModel.onClickItemStore(it)
    }
}
