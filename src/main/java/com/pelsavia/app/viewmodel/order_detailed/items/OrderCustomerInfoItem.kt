/*
 * Fills the customer block of the order detail list with the name, phone and email of one customer
 * object.
 */
package com.pelsavia.app.viewmodel.order_detailed.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemOrderCustomerInfoBinding
import com.pelsavia.app.models.order.CustomerDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class OrderCustomerInfoItem(
    private val customer: CustomerDom
) : BaseBindingItem<ItemOrderCustomerInfoBinding>(R.layout.item_order_customer_info) {

    override fun initializeViewBinding(view: View) = ItemOrderCustomerInfoBinding.bind(view)

    override fun bind(viewBinding: ItemOrderCustomerInfoBinding, position: Int) {
        // The surname comes first: surname A and name B show as "A B", joined by a single space.
        viewBinding.tvName.setText("${customer.surname} ${customer.name}")
        viewBinding.tvPhone.setText(customer.phone)
        viewBinding.tvEmail.setText(customer.email)
    }
}
