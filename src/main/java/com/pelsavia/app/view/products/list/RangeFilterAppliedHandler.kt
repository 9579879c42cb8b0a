/*
 * Serves as the apply callback for the range filter dialog, forwarding the chosen filter to the
 * view model's rangeFilterApplied.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.app.models.filters.RangeCategoryFilterDom

class RangeFilterAppliedHandler(private val fragment: ProductsListFragment) :
    (RangeCategoryFilterDom) -> Unit {
    override fun invoke(filter: RangeCategoryFilterDom) {
        fragment.productsListViewModel.rangeFilterApplied(filter)
    }
}
