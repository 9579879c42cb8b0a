/*
 * Opens a range filter dialog for each emitted filter and its optional content. The dialog's apply
 * callback and its remove-all callback both lead back to the view model through the fragment.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.content.RangeContentDom
import com.pelsavia.app.view.filters_sort.new_filters.items.RangeFilterFragment
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

class RangeFilterDialogCollector(private val fragment: ProductsListFragment) :
    FlowCollector<Pair<RangeCategoryFilterDom, RangeContentDom?>> {
    override suspend fun emit(value: Pair<RangeCategoryFilterDom, RangeContentDom?>) {
        // Dismissing the current dialog first keeps it from staying open after fragment.dialog is
        // overwritten with the new one.
        fragment.dialog?.dismiss()
        fragment.dialog = RangeFilterFragment(
            value.first,
            value.second,
            RangeFilterAppliedHandler(fragment),
            RemoveAllFiltersHandler(fragment)
        )
        // The tag identifies this dialog within the fragment's child fragment manager.
        fragment.dialog?.show(
            fragment.childFragmentManager,
            "RangeFilterFragment"
        )
    }
}
