/*
 * Shows a fixed title string in the type-three title layout, setting the text on each bind.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemTitleThreeBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

/**
 * Карточка заголовка тип Три
 */
class TitleTypeThree(private val title: String, private val onClick: (() -> Unit)? = null) : BaseBindingItem<ItemTitleThreeBinding>(R.layout.item_title_three) {

    override fun bind(viewBinding: ItemTitleThreeBinding, position: Int) {
        viewBinding.title.setText(title)
    }

    /**
     * The binding is created with no listeners attached.
     */
    override fun initializeViewBinding(view: View): ItemTitleThreeBinding = ItemTitleThreeBinding.bind(view)
}
