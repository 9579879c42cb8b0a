/*
 * Shows a single button row. bind copies the label and style type onto btnAction on every bind,
 * while the click listener is attached when the binding is created.
 */
package com.pelsavia.app.viewmodel.bonus_card.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemActionButtonBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class ActionButtonItem(
    private val buttonText: String,
    private val buttonStyleType: Int = 1,
    private val listener: () -> Unit = {},
) : BaseBindingItem<ItemActionButtonBinding>(R.layout.item_action_button) {

    override fun bind(viewBinding: ItemActionButtonBinding, position: Int) {
        with(viewBinding.btnAction) {
            text = buttonText
            styleType = buttonStyleType
        }
    }

    override fun initializeViewBinding(view: View): ItemActionButtonBinding {
        return ItemActionButtonBinding.bind(view).apply {
            // The listener is set once per created view rather than on every bind. By default it
            // does nothing.
            btnAction.setOnClickListener { listener() }
        }
    }
}
