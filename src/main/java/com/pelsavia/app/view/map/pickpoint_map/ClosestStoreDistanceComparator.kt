/*
 * Orders stores by distance in meters, nearest first. compareValues puts a null store or a null
 * distance before any number.
 */
package com.pelsavia.app.view.map.pickpoint_map

import com.pelsavia.app.models.size_product.AvailableStoreDom
import kotlin.comparisons.compareValues

class ClosestStoreDistanceComparator : Comparator<AvailableStoreDom> {
    override fun compare(o1: AvailableStoreDom?, o2: AvailableStoreDom?): Int {
        return compareValues(o1?.distanceInMeters, o2?.distanceInMeters)
    }
}
