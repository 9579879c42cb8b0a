/*
 * Orders stores by name in natural, case-sensitive string order. Null stores and null names sort
 * first.
 */
package com.pelsavia.app.view.map.pickpoint_map

import com.pelsavia.app.models.size_product.AvailableStoreDom
import kotlin.comparisons.compareValues

class StoreNameComparator : Comparator<AvailableStoreDom> {
    override fun compare(o1: AvailableStoreDom?, o2: AvailableStoreDom?): Int {
        return compareValues(o1?.name, o2?.name)
    }
}
