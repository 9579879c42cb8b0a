/*
 * Binds one action button of the order detail list. The button gets the given style type and
 * label, and a tap hands the whole order to the listener.
 */
package com.pelsavia.app.viewmodel.order_detailed.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemOrderButtonBinding
import com.pelsavia.app.models.order.OrderDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class OrderButtonItem(
    private val order: OrderDom,
    private val buttonType: Int,
    private val label: String,
    private val listener: (OrderDom) -> Unit = {}
) : BaseBindingItem<ItemOrderButtonBinding>(R.layout.item_order_button) {

    override fun initializeViewBinding(view: View) = ItemOrderButtonBinding.bind(view)

    override fun bind(viewBinding: ItemOrderButtonBinding, position: Int) {
        viewBinding.btnAction.styleType = buttonType
        viewBinding.btnAction.text = label

        // The default listener is empty, so a button built without one does nothing when tapped.
        viewBinding.btnAction.setOnClickListener {
            listener(order)
        }
    }
}
