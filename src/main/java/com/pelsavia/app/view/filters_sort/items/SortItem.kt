/*
 * Shows the current sort label in the filters screen and runs the given action when that label is
 * tapped. The click listener is set again on every bind, so a recycled view always triggers this
 * item's action.
 */
package com.pelsavia.app.view.filters_sort.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortSortBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class SortItem(
    private val currentSort: String,
    private val onClickAction: () -> Unit
) : BaseBindingItem<ItemFiltersSortSortBinding>(
    R.layout.item_filters_sort_sort
) {
    override fun bind(viewBinding: ItemFiltersSortSortBinding, position: Int) {
        with(viewBinding.tvSort) {
            text = currentSort
            setOnClickListener { onClickAction() }
        }
    }

    override fun initializeViewBinding(view: View): ItemFiltersSortSortBinding {
        return ItemFiltersSortSortBinding.bind(view)
    }
}
