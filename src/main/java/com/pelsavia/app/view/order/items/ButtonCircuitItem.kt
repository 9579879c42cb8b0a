/*
 * Shows one button whose text is the string resource title, set on each bind, and forwards clicks
 * to the optional onClicked callback, which is registered once when the binding is created.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemButtonCircuitBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class ButtonCircuitItem(
    val title: Int,
    private val onClicked: (() -> Unit)? = null
) : BaseBindingItem<ItemButtonCircuitBinding>(R.layout.item_button_circuit) {

    override fun bind(viewBinding: ItemButtonCircuitBinding, position: Int) {
        viewBinding.root.setText(title)
    }

    override fun initializeViewBinding(view: View): ItemButtonCircuitBinding {
        val binding = ItemButtonCircuitBinding.bind(view)
        binding.root.setOnClickListener {
            onClicked?.invoke()
        }
        return binding
    }
}
