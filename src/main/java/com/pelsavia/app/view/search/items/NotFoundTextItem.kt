/*
 * Shows one search result row saying nothing matched, by formatting the searched text into a
 * string resource mask and placing it in a single text view.
 */
package com.pelsavia.app.view.search.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSearchNotFoundTextBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class NotFoundTextItem(private val text: String) :
    BaseBindingItem<ItemSearchNotFoundTextBinding>(R.layout.item_search_not_found_text, false) {
    override fun bind(viewBinding: ItemSearchNotFoundTextBinding, position: Int) {
        viewBinding.notFoundText.text =
            viewBinding.root.context.getString(R.string.cities_not_found_mask, text)
    }

    override fun initializeViewBinding(view: View) = ItemSearchNotFoundTextBinding.bind(view)
}
