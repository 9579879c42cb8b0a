/*
 * Shows one fixed title string as a small text row, setting the text on every bind from the
 * constructor value.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSmallTextBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class SmallTextItem(private val title: String) : BaseBindingItem<ItemSmallTextBinding>(R.layout.item_small_text) {
    override fun bind(viewBinding: ItemSmallTextBinding, position: Int) {
        viewBinding.title.text = title
    }

    override fun initializeViewBinding(view: View): ItemSmallTextBinding {
        return ItemSmallTextBinding.bind(view)
    }
}
