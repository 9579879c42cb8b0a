/*
 * Renders one selectable option row for a SelectorDom, showing its value text and a check mark
 * when it matches the current selection. Tapping the row passes the option to the optional
 * callback.
 */
package com.pelsavia.app.view.selector_bottom.items

import android.view.View

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProductHeightBinding
import com.pelsavia.app.models.selector.SelectorDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.visible

class SelectorItem(private val selectorDom: SelectorDom, private val onSelectorSelected: ((SelectorDom) -> Unit)? = null) :
    BaseBindingItem<ItemProductHeightBinding>(R.layout.item_product_height) {

    override fun bind(viewBinding: ItemProductHeightBinding, position: Int) {
        // The check mark shows when selected equals either the value or the key, so a selection
        // stored in either form matches. Otherwise it is set to GONE so it takes no space.
        if (selectorDom.value == selectorDom.selected || selectorDom.key == selectorDom.selected) viewBinding.checked.visible()
        else viewBinding.checked.visibility = View.GONE
        viewBinding.tvHeight.text = selectorDom.value
        viewBinding.container.setOnClickListener {
            onSelectorSelected?.invoke(selectorDom)
        }
    }

    override fun initializeViewBinding(view: View): ItemProductHeightBinding {
        return ItemProductHeightBinding.bind(view)
    }
}
