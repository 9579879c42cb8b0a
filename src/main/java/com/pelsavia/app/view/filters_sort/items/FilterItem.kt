/*
 * Renders one filter category as a row showing its title, dimmed when every option is disabled.
 * When any option is checked, it also shows the checked titles and a reset control. Clicks on the
 * row or on reset only pass the category id to the caller's callbacks; the item changes no state
 * itself.
 */
package com.pelsavia.app.view.filters_sort.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFilterBinding
import com.pelsavia.app.models.filters.NewFilterCategoryFilterDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

class FilterItem(
    private val filterCategory: NewFilterCategoryFilterDom,
    private val onFilterClicked: (id: String) -> Unit,
    private val onResetClicked: (id: String) -> Unit
) : BaseBindingItem<ItemFilterBinding>(R.layout.item_filter) {

    override fun bind(viewBinding: ItemFilterBinding, position: Int) {
        with(viewBinding) {
            tvLabel.text = filterCategory.title

            // An empty content list must hit the first branch because all{} on an empty list
            // returns true and would otherwise pick the gray colour.
            val color = when {
                filterCategory.content.isEmpty() -> R.color.black
                filterCategory.content.all { it.disable } -> R.color.gray_light
                else -> R.color.black
            }
            tvLabel.setTextColor(root.resources.getColor(color, null))

            val isAnyChecked = filterCategory.content.any { it.checked }

            if (isAnyChecked) {
                tvReset.visible()
                tvSelected.visible()
                // Only checked options are listed, in content order; for example, checked "Red"
                // and "Blue" give "Red, Blue".
                tvSelected.text = filterCategory.content.filter { it.checked }
                    .joinToString(separator = ", ", transform = { it.title })
                // The reset listener is set only in this branch; in the other branch the reset
                // view is hidden, so a stale listener cannot be clicked.
                tvReset.setOnClickListener { onResetClicked(filterCategory.id) }
            } else {
                tvReset.gone()
                tvSelected.gone()
            }

            clParent.setOnClickListener { onFilterClicked(filterCategory.id) }
        }
    }

    override fun initializeViewBinding(view: View): ItemFilterBinding {
        return ItemFilterBinding.bind(view)
    }

}
