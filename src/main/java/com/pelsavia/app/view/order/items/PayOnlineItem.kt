/*
 * Shows one payment option as a row whose checkbox carries the option name, using the same click
 * wiring and preselection order as PayItem. The discount appears as two badges that are shown
 * together or not at all, and the plain description view is always hidden.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemPayOnlineBinding
import com.pelsavia.app.models.cart.PayTypesDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

class PayOnlineItem(
    private val pay: PayTypesDom,
    private val isSelected: Boolean = false,
    private var isDisableSelector: Boolean = false,
    val onClick: ((pay: PayTypesDom, selected: Boolean) -> Unit)? = null,
): BaseBindingItem<ItemPayOnlineBinding>(R.layout.item_pay_online) {

    override fun bind(viewBinding: ItemPayOnlineBinding, position: Int) {
        viewBinding.checkBoxPaymentType.text = pay.name

        // Both strings must be non-empty: with a label but an empty description, both badges are
        // removed.
        if (pay.discount.label.isNotEmpty() && pay.discount.description.isNotEmpty()) {
            viewBinding.tvLabelDiscountCard.visible()

            viewBinding.tvLabelCard.visible()

            viewBinding.tvLabelDiscount.text = pay.discount.label
            // The description text goes into tvLabel, while the label goes into tvLabelDiscount.
            viewBinding.tvLabel.text = pay.discount.description
        } else {
            viewBinding.tvLabelDiscountCard.gone()
            viewBinding.tvLabelCard.gone()
        }

        viewBinding.tvDescription.gone()
    }

    override fun initializeViewBinding(view: View): ItemPayOnlineBinding {
        val binding = ItemPayOnlineBinding.bind(view)
        binding.body.setOnClickListener {
            if (!binding.checkBoxPaymentType.isChecked) onClick?.invoke(pay, true)
        }
        if (isSelected) {
            binding.body.performClick()
            binding.checkBoxPaymentType.isChecked = true
        }
        return binding
    }
}
