/*
 * Builds the range filter item by passing the filter, the current selection (which may be null)
 * and the change listener unchanged to RangeItem.
 */
package com.pelsavia.app.utils.items.factory

import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.content.RangeContentDom
import com.pelsavia.app.view.filters_sort.items.RangeItem
import com.pelsavia.base.view.Item

object FiltersSortItemsFactory {

    fun createRangeItem(
        rangeContent: RangeCategoryFilterDom,
        currentRange: RangeContentDom?,
        listener: (RangeCategoryFilterDom) -> Unit
    ): Item<*> {
        return RangeItem(rangeContent, currentRange, listener)
    }
}
