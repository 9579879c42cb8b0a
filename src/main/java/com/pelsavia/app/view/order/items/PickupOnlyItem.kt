/*
 * Offers a pickup-only delivery choice. Tapping its label reports the pickup delivery key to
 * onPickPointClick.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemPickupOnlyBinding
import com.pelsavia.app.models.cart.DeliveryType
import com.pelsavia.app.view.base.items.BaseBindingItem

class PickupOnlyItem(
    private val onPickPointClick: ((String) -> Unit)? = null
) : BaseBindingItem<ItemPickupOnlyBinding>(R.layout.item_pickup_only) {
    override fun bind(viewBinding: ItemPickupOnlyBinding, position: Int) {
        // The listener is set again on every bind. If no callback was given, the tap does nothing.
        viewBinding.lbPickup.setOnClickListener {
            onPickPointClick?.invoke(DeliveryType.PICKUP.key)
        }
    }

    override fun initializeViewBinding(view: View): ItemPickupOnlyBinding {
        return ItemPickupOnlyBinding.bind(view)
    }
}
