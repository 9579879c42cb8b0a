/*
 * Shows a button with an optional icon built from ButtonArgs and passes those args to
 * onOrderCheckoutClicked when it is clicked. bind sets the look each time. The blade view is shown
 * when visible is false, and the icon is shown when isVisibleIco is set. A button whose title
 * equals the out-of-stock string is disabled and drawn gray; any other title is enabled and drawn
 * black.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemButtonIcoBinding
import com.pelsavia.app.models.order.ButtonArgs
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

class ButtonWithIcoItem(
    private var visible: Boolean,
    private val buttonArgs: ButtonArgs,
    private val onOrderCheckoutClicked: ((ButtonArgs) -> Unit)? = null
) : BaseBindingItem<ItemButtonIcoBinding>(R.layout.item_button_ico) {

    override fun bind(viewBinding: ItemButtonIcoBinding, position: Int) {
        if (!visible) {
            viewBinding.blade.visible()
        }
        val btnShow = viewBinding.btnShow
        viewBinding.wall.gone()
        btnShow.setText(buttonArgs.title)

        if(buttonArgs.isVisibleIco) {
            viewBinding.ico.visible()
        }
        // The disabled state depends on the exact title text matching the localized resource
        // string; a title that differs in any character stays clickable.
        if (buttonArgs.title == viewBinding.btArea.context.getString(R.string.all_products_are_out_of_stock)) {
            viewBinding.btArea.isClickable = false
            viewBinding.btArea.isEnabled = false
            viewBinding.btArea.setBackgroundColor(viewBinding.btArea.resources.getColor(R.color.gray_light))
        } else {
            viewBinding.btArea.isClickable = true
            viewBinding.btArea.isEnabled = true
            viewBinding.btArea.setBackgroundColor(viewBinding.btArea.resources.getColor(R.color.black))

        }
    }

    override fun getId(): Long {
        // The id follows buttonArgs' hashCode, so items built from equal args share an id.
        return buttonArgs.hashCode().toLong()
    }


    override fun initializeViewBinding(view: View): ItemButtonIcoBinding {
        val binding = ItemButtonIcoBinding.bind(view)
        binding.btArea.setOnClickListener {
            onOrderCheckoutClicked?.invoke(buttonArgs)
        }
        return binding
    }
}
