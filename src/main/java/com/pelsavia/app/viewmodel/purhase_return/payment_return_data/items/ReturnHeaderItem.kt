/*
 * Header row that shows the given text in tvHeader.
 */
package com.pelsavia.app.viewmodel.purhase_return.payment_return_data.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemPaymentReturnDataHeaderBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.Item

class ReturnHeaderItem(
    private val text: String
) : BaseBindingItem<ItemPaymentReturnDataHeaderBinding>(R.layout.item_payment_return_data_header) {
    /**
     * Any ReturnHeaderItem matches any other and counts as having the same content, so a header
     * whose text changes is not rebound after a diff.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is ReturnHeaderItem

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun bind(viewBinding: ItemPaymentReturnDataHeaderBinding, position: Int) {
        viewBinding.tvHeader.text = text
    }

    override fun initializeViewBinding(view: View) =
        ItemPaymentReturnDataHeaderBinding.bind(view).apply {  }
}
