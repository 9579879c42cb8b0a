/*
 * Shows one sorting option in the sort bottom sheet, with its title and a check icon that is
 * visible only when the option is the chosen one. It keeps the sort object public so click
 * handling can read which option was tapped.
 */
package com.pelsavia.app.view.filters_sort.items

import android.view.View
import androidx.core.view.isVisible
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemBottomSheetSortingBinding
import com.pelsavia.app.models.catalog.CategorySortingDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class SortBottomSheetItem(
    val sort: CategorySortingDom
) : BaseBindingItem<ItemBottomSheetSortingBinding>(
    R.layout.item_bottom_sheet_sorting
) {
    override fun bind(viewBinding: ItemBottomSheetSortingBinding, position: Int) {
        viewBinding.tvTitle.text = sort.title
        viewBinding.ivCheck.isVisible = sort.chosen
    }

    override fun initializeViewBinding(view: View): ItemBottomSheetSortingBinding {
        return ItemBottomSheetSortingBinding.bind(view)
    }
}
