/*
 * Renders the apply button of the filter and sort list, with the product count in its label and a
 * loading state.
 */
package com.pelsavia.app.view.filters_sort.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.custom.loading.LoadingButton
import com.pelsavia.app.databinding.ItemFiltersSortApplyButtonBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class ApplyButtonItem(
    private val count: Int,
    var loading: Boolean = false,
) : BaseBindingItem<ItemFiltersSortApplyButtonBinding>(
    R.layout.item_filters_sort_apply_button,
) {
    override fun initializeViewBinding(view: View): ItemFiltersSortApplyButtonBinding {
        return ItemFiltersSortApplyButtonBinding.bind(view)
    }

    override fun bind(viewBinding: ItemFiltersSortApplyButtonBinding, position: Int) {
        viewBinding.btnShow.apply {
            text = context.getString(R.string.show_products_label, count)
            // The loading state is reapplied on every bind, so a changed loading value shows only
            // after the item is bound again.
            isLoading = loading
        }
    }
}
