/*
 * Orders applied filters by their disable value using compareValues, so a null value sorts before
 * any non-null one.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.app.models.filters.AppliedFilterDom

class AppliedFilterDisableComparator : Comparator<AppliedFilterDom> {
    override fun compare(a: AppliedFilterDom, b: AppliedFilterDom) = compareValues(a.disable, b.disable)
}
