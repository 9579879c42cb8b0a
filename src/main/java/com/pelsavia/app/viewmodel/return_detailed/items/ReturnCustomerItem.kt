/*
 * Binds a return's customer data into a list row: the full name, phone, email and formatted
 * address. It also shows or hides a change button that calls the supplied callback.
 */
package com.pelsavia.app.viewmodel.return_detailed.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemOrderReturnCustomerBinding
import com.pelsavia.app.models.order_return.CustomerDataDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

class ReturnCustomerItem(
    private val data: CustomerDataDom,
    private val showChangeButton: Boolean = false,
    private val changeListener: () -> Unit = { },
) : BaseBindingItem<ItemOrderReturnCustomerBinding>(R.layout.item_order_return_customer) {

    override fun bind(viewBinding: ItemOrderReturnCustomerBinding, position: Int) {
        val customer = data.customer
        val address = data.address
        val fullAddress = address?.showFormatAddress()
        // Surname comes first, joined to the name by one space.
        viewBinding.tvName.text = customer?.surname + " " + customer?.name
        viewBinding.tvPhone.text = customer?.phone
        viewBinding.tvEmail.text = customer?.email
        // A null address gives null here, and the view then shows no text.
        viewBinding.tvAddress.text = fullAddress
        // Hidden by default; the listener below is attached even when the button is gone, and it
        // defaults to doing nothing.
        if (showChangeButton) viewBinding.btnChange.visible()
        else viewBinding.btnChange.gone()
        viewBinding.btnChange.setOnClickListener { changeListener.invoke() }
    }

    override fun initializeViewBinding(view: View): ItemOrderReturnCustomerBinding {
        return ItemOrderReturnCustomerBinding.bind(view)
    }
}
