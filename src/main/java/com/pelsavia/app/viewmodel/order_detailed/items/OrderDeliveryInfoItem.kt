/*
 * Fills the delivery block of the order detail list from preformatted strings. The pickup section
 * appears only when the caller asks for it.
 */
package com.pelsavia.app.viewmodel.order_detailed.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemOrderDeliveryInfoBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class OrderDeliveryInfoItem(
    private val deliveryType: String,
    private val deliveryAddress: String,
    private val deliveryDate: String,
    private val pickupInfo: String,
    private val showPickupInfo: Boolean
) : BaseBindingItem<ItemOrderDeliveryInfoBinding>(R.layout.item_order_delivery_info) {

    override fun initializeViewBinding(view: View) = ItemOrderDeliveryInfoBinding.bind(view)

    override fun bind(viewBinding: ItemOrderDeliveryInfoBinding, position: Int) {
        viewBinding.tvDeliveryType.setText(deliveryType)
        viewBinding.tvDeliveryAddress.setText(deliveryAddress)
        viewBinding.tvDeliveryDate.setText(deliveryDate)

        // Visibility is set in both cases, so a reused view never keeps the pickup section from an
        // earlier bind.
        viewBinding.layoutPickupInfo.setVisibility(if (showPickupInfo) View.VISIBLE else View.GONE)
        // The text is set even while the section is hidden.
        viewBinding.tvPickupInfo.setText(pickupInfo)
    }
}
