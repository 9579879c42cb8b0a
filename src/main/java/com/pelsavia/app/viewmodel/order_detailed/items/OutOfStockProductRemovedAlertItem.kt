/*
 * Shows a fixed alert row in the order details list. All of its content comes from the layout, so
 * binding changes nothing.
 */
package com.pelsavia.app.viewmodel.order_detailed.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemOutOfStockProductRemovedAlertBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class OutOfStockProductRemovedAlertItem :
    BaseBindingItem<ItemOutOfStockProductRemovedAlertBinding>(R.layout.item_out_of_stock_product_removed_alert) {
    /**
     * No data or position affects this row, so there is nothing to set.
     */
    override fun bind(viewBinding: ItemOutOfStockProductRemovedAlertBinding, position: Int) {

    }

    override fun initializeViewBinding(view: View) =
        ItemOutOfStockProductRemovedAlertBinding.bind(view)
}
