/*
 * Shows a text row that is tappable only when an onClick is supplied.
 */
package com.pelsavia.app.viewmodel.profile.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemHintBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class HintItem(private val title: String, private val onClick: (() -> Unit)? = null) :
    BaseBindingItem<ItemHintBinding>(R.layout.item_hint) {

    override fun bind(viewBinding: ItemHintBinding, position: Int) {
        viewBinding.titleTop.text = title
        // The listener and clickability are both reset on every bind. Passing null removes a
        // listener left by an earlier item on a reused view, and isClickable is set separately
        // because removing a listener does not clear it.
        viewBinding.root.setOnClickListener(if (onClick != null) View.OnClickListener { onClick.invoke() } else null)
        viewBinding.root.isClickable = onClick != null
    }

    override fun initializeViewBinding(view: View): ItemHintBinding {
        return ItemHintBinding.bind(view)
    }
}
