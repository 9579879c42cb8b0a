/*
 * Shows the checkout button labelled with price and keeps its enabled state in isEnable so that
 * rebinding restores it. The LoadingButton is stored once the binding is created, so enable can
 * change it without a bind. Clicks are debounced, move focus to the button, then call
 * onOrderCheckoutClicked.
 */
package com.pelsavia.app.view.order.items

import android.os.Handler
import android.os.Looper
import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.custom.loading.LoadingButton
import com.pelsavia.app.databinding.ItemButtonCartBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.setDebouncedClickListener

class ButtonItem(
    val price: String,
    var isEnable: Boolean,
    private val onOrderCheckoutClicked: (() -> Unit)? = null
) : BaseBindingItem<ItemButtonCartBinding>(R.layout.item_button_cart) {

    private var button : LoadingButton? = null

    override fun bind(viewBinding: ItemButtonCartBinding, position: Int) {
        val btnShow = viewBinding.btnShow
        viewBinding.wall.gone()
        btnShow.text = price
        btnShow.enable(isEnable)
    }

    override fun getId(): Long {
        // A different price string gives a different item id.
        return price.hashCode().toLong()
    }

    override fun initializeViewBinding(view: View): ItemButtonCartBinding {
        val binding = ItemButtonCartBinding.bind(view)
        button = binding.btnShow
        enable(isEnable)
        binding.btnShow.setDebouncedClickListener {
            binding.btnShow.requestFocus()
            onOrderCheckoutClicked?.invoke()

        }
        return binding
    }

    /** Called from the view models' list builders, some off the main thread: the view is then changed on the main thread (as FieldOrderItem.errorMessages does). */
    fun enable(isEnabled: Boolean) {
        isEnable = isEnabled
        // The posted block reads isEnable when it runs, so if several calls are queued the last
        // value wins. Before initializeViewBinding, button is null and only the field is stored.
        if (Looper.myLooper() == Looper.getMainLooper()) button?.enable(isEnabled) else Handler(Looper.getMainLooper()).post { button?.enable(isEnable) }
    }
}
