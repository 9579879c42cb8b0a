/*
 * Shows one payment option as a row whose checkbox carries the option name. The discount label and
 * description are each shown only when non-empty, and are removed from the layout otherwise.
 * Clicks are wired once, when the binding is created.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemPayBinding
import com.pelsavia.app.models.cart.PayTypesDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

class PayItem(
    private val pay: PayTypesDom,
    private val isSelected: Boolean = false,
    private var isDisableSelector: Boolean = false,
    val onClick: ((pay: PayTypesDom, selected: Boolean) -> Unit)? = null,
): BaseBindingItem<ItemPayBinding>(R.layout.item_pay) {
    override fun bind(viewBinding: ItemPayBinding, position: Int) {
        viewBinding.checkBoxPaymentType.text = pay.name
        if (pay.discount.label.isNotEmpty()) {
            viewBinding.tvLabel.visible()
            viewBinding.tvLabel.text = pay.discount.label
        } else {
            viewBinding.tvLabel.gone()
        }

        if (pay.discount.description.isNotEmpty()) {
            viewBinding.tvDescription.visible()
            viewBinding.tvDescription.text = pay.discount.description
        } else {
            viewBinding.tvDescription.gone()
        }
    }

    override fun initializeViewBinding(view: View): ItemPayBinding {
        val binding = ItemPayBinding.bind(view)
        binding.body.setOnClickListener {
            // Taps on an already checked row do nothing, so the callback only fires for a new
            // choice.
            if (!binding.checkBoxPaymentType.isChecked) onClick?.invoke(pay, true)
        }
        if (isSelected) {
            // Clicking before checking lets the guard above pass, so a preselected row reports
            // itself once with true; in the reverse order no callback would run.
            binding.body.performClick()
            binding.checkBoxPaymentType.isChecked = true
        }
        return binding
    }
}
