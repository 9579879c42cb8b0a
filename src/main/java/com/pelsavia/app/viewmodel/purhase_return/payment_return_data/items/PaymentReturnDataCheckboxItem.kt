/*
 * List row with a checkbox; on each change it hides the keyboard, then calls
 * checkedChangedListener 300 ms later.
 */
package com.pelsavia.app.viewmodel.purhase_return.payment_return_data.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemPaymentReturnDataCheckboxBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.hideKeyboard
import com.xwray.groupie.Item

class PaymentReturnDataCheckboxItem(
    private val checkedChangedListener: (Boolean) -> Unit,
    private val isChecked: Boolean? = false
) :
    BaseBindingItem<ItemPaymentReturnDataCheckboxBinding>(R.layout.item_payment_return_data_checkbox) {
    /**
     * Any two instances match as the same item with the same content, so diffing treats a new
     * isChecked value as unchanged.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is PaymentReturnDataCheckboxItem

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun bind(viewBinding: ItemPaymentReturnDataCheckboxBinding, position: Int) {
        viewBinding.chbChecked.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.hideKeyboard()
            viewBinding.root.postDelayed({
                checkedChangedListener.invoke(isChecked)
            }, 300)

        }
    }

    override fun initializeViewBinding(view: View) =
        ItemPaymentReturnDataCheckboxBinding.bind(view).apply {
            // The starting state is set only when the binding is created, with null read as
            // unchecked; this runs before bind attaches the listener, so it fires no callback.
            chbChecked.isChecked = isChecked ?: false
        }
}
