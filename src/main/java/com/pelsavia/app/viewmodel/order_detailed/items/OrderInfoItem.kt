/*
 * A generic title-and-value row of the order detail list; both strings are shown as given, with no
 * formatting or fallback.
 */
package com.pelsavia.app.viewmodel.order_detailed.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemOrderInfoBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class OrderInfoItem(
    private val title: String,
    private val info: String
) : BaseBindingItem<ItemOrderInfoBinding>(R.layout.item_order_info) {

    override fun initializeViewBinding(view: View) = ItemOrderInfoBinding.bind(view)

    override fun bind(viewBinding: ItemOrderInfoBinding, position: Int) {
        // Both fields are rewritten on each bind, so a reused view shows only this item's values.
        viewBinding.tvTitle.setText(title)
        viewBinding.tvInfo.setText(info)
    }
}
