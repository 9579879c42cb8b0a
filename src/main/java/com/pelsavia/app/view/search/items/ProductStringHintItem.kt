/*
 * Text-only product suggestion row that shows its title in one text view. The title is a public
 * property, so it can be read off the item after the item is built.
 */
package com.pelsavia.app.view.search.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSearchProductStringHintBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class ProductStringHintItem(
    val title: String
) : BaseBindingItem<ItemSearchProductStringHintBinding>(R.layout.item_search_product_string_hint) {

    override fun bind(viewBinding: ItemSearchProductStringHintBinding, position: Int) {
        with(viewBinding) {
            tvTitle.text = title
        }
    }

    override fun initializeViewBinding(view: View): ItemSearchProductStringHintBinding {
        return ItemSearchProductStringHintBinding.bind(view)
    }
}
