/*
 * Shows an order status alert: a status code is mapped to a localized title, which is shown above
 * the status comment.
 */
package com.pelsavia.app.viewmodel.order_detailed.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemOrderStatusBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class OrderStatusItem(
    private val status: String,
    private val statusComment: String,
) : BaseBindingItem<ItemOrderStatusBinding>(R.layout.item_order_status) {

    override fun initializeViewBinding(view: View): ItemOrderStatusBinding = ItemOrderStatusBinding.bind(view)

    /**
     * Title and comment are set on every bind: a view reused for the order's new status (after
     * cancelling) shows that status.
     */
    override fun bind(binding: ItemOrderStatusBinding, position: Int) {
        // Only the seven listed codes get a title, and they must match exactly, case included. Any
        // other code leaves the title empty, while the comment still shows.
        val title = when(status) {
            "registered" -> binding.root.resources.getString(R.string.registered)
            "pickup" -> binding.root.resources.getString(R.string.ready_for_pickup_)
            "received" -> binding.root.resources.getString(R.string.received)
            "assembly" -> binding.root.resources.getString(R.string.assembly)
            "canceled" -> binding.root.resources.getString(R.string.order_cancelled)
            "delivery" -> binding.root.resources.getString(R.string.in_delivery)
            "clarification" -> binding.root.resources.getString(R.string.confirmation)
            else -> ""
        }
        // An empty title is still set, which clears whatever title a reused view showed before.
        binding.alertTitle.setText(title)
        binding.alertText.setText(statusComment)
    }
}
