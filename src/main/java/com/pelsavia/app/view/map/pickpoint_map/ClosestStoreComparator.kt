package com.pelsavia.app.view.map.pickpoint_map

import com.pelsavia.app.models.cart.PickupPointDataDom

/**
 * Orders pick points by their distance, nearest first.
 */
class ClosestStoreComparator : Comparator<PickupPointDataDom> {
    /**
     * If distanceInMeters is null, compareValues sorts it before any number.
     */
    override fun compare(o1: PickupPointDataDom, o2: PickupPointDataDom) =
        compareValues(o1.distanceInMeters, o2.distanceInMeters)
}
