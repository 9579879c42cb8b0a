/*
 * Renders one row of a bottom-sheet list, showing a check mark when the bound position equals the
 * selected index and reporting taps by position.
 */
package com.pelsavia.app.view.other.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemBottomSheetSortingBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class ReasonBottomSheetItem(
    val title: String,
    private val selectedIndex: Int,
    val listener: (Int) -> Unit
) : BaseBindingItem<ItemBottomSheetSortingBinding>(R.layout.item_bottom_sheet_sorting) {
    override fun bind(viewBinding: ItemBottomSheetSortingBinding, position: Int) {
        viewBinding.tvTitle.text = title
        // With selectedIndex 2, only the row bound at position 2 shows the check.
        viewBinding.ivCheck.visibility = if (this.selectedIndex == position) View.VISIBLE else View.GONE
        viewBinding.root.setOnClickListener {
            // Reports the position captured at bind time.
            listener.invoke(position)
        }
    }

    override fun initializeViewBinding(view: View): ItemBottomSheetSortingBinding {
        return ItemBottomSheetSortingBinding.bind(view)
    }
}
