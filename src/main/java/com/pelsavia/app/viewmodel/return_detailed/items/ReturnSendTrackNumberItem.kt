/*
 * Shows one send-track-number button whose clicks are forwarded unchanged to the listener the
 * caller supplies, leaving the action itself to that caller.
 */
package com.pelsavia.app.viewmodel.return_detailed.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemOrderReturnSendTrackNumberButtonBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class ReturnSendTrackNumberItem(
    private val listener: () -> Unit,
    ) : BaseBindingItem<ItemOrderReturnSendTrackNumberButtonBinding>(
        R.layout.item_order_return_send_track_number_button
        ) {
    override fun bind(
            viewBinding: ItemOrderReturnSendTrackNumberButtonBinding,
            position: Int
    ) {
        // Each bind replaces the previous listener, so one click causes one call.
        viewBinding.btnSendTrackNumber.setOnClickListener {
            listener.invoke()
        }
    }

    override fun initializeViewBinding(view: View): ItemOrderReturnSendTrackNumberButtonBinding =
    ItemOrderReturnSendTrackNumberButtonBinding.bind(view)

}
