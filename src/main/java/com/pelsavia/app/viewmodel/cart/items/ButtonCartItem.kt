/*
 * A cart list row with a loading button whose text and enabled state come from title and disable,
 * and whose debounced click calls the checkout callback. The listener is attached once, when the
 * binding is created. bind reapplies the text and state each time, and updateTitle changes the
 * text through the stored button reference.
 */
package com.pelsavia.app.viewmodel.cart.items

import android.view.View

import com.pelsavia.app.R
import com.pelsavia.app.custom.loading.LoadingButton
import com.pelsavia.app.databinding.ItemButtonCartBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.setDebouncedClickListener

class ButtonCartItem(var title: String, var disable: Boolean, private val onOrderCheckoutClicked: (() -> Unit)? = null): BaseBindingItem<ItemButtonCartBinding>(R.layout.item_button_cart) {

    /**
     * Null until initializeViewBinding runs, so updateTitle does nothing before then.
     */
    private var buttonShow: LoadingButton? = null

    override fun bind(viewBinding: ItemButtonCartBinding, position: Int) {
        with(viewBinding) {
            with(btnShow) {
                wall.visibility = View.GONE
                text = title
                if (disable) {
                    disable()
                } else {
                    enable(true)
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemButtonCartBinding {
        val binding = ItemButtonCartBinding.bind(view)
        buttonShow = binding.btnShow.apply {
            setDebouncedClickListener {
                onOrderCheckoutClicked?.invoke()
            }
        }
        return binding
    }

    fun updateTitle(title: String) {
        buttonShow?.text = title
    }
}
