/*
 * Footer row of the reserve list that shows one phone number and forwards taps on its ok view to
 * an optional callback.
 */
package com.pelsavia.app.view.reserve.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemReserveFooterBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class ReserveFooterItem(
    private val phoneNumbers: List<String>,
    private val onClick: (() -> Unit)? = null,
) : BaseBindingItem<ItemReserveFooterBinding>(
    R.layout.item_reserve_footer
) {
    override fun bind(viewBinding: ItemReserveFooterBinding, position: Int) {
        // Only the last number is shown, e.g. ["A", "B"] displays "Тел. B"; an empty list leaves
        // the phone text as it was.
        if (phoneNumbers.isNotEmpty()) {
            viewBinding.phone.text = "Тел. ${phoneNumbers.last()}"
        }

        viewBinding.ok.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun initializeViewBinding(view: View): ItemReserveFooterBinding =
        ItemReserveFooterBinding.bind(view)

}
