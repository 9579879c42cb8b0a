/*
 * Shows a fixed title string in the large title layout, setting the text again on every bind;
 * creating the binding needs no further setup.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemTitleLargeBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

/**
 * Карточка заголовка размер Большой
 */
class TitleTypeLarge(private val title: String) : BaseBindingItem<ItemTitleLargeBinding>(R.layout.item_title_large) {

    override fun bind(viewBinding: ItemTitleLargeBinding, position: Int) {
        viewBinding.title.setText(title)
    }

    override fun initializeViewBinding(view: View): ItemTitleLargeBinding = ItemTitleLargeBinding.bind(view)
}
