/*
 * Binds one SearchStoreDom result into a row that shows the query text and a short type label. A
 * tap on the whole row passes the result to the required listener.
 */
package com.pelsavia.app.view.map.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSearchStoreResultBinding
import com.pelsavia.app.models.map.SearchStoreDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class SearchStoreResultItem(
    private val result: SearchStoreDom,
    private val listener: (SearchStoreDom) -> Unit
) : BaseBindingItem<ItemSearchStoreResultBinding>(R.layout.item_search_store_result) {
    override fun bind(viewBinding: ItemSearchStoreResultBinding, position: Int) {
        viewBinding.tvTitle.text = result.query
        // The when covers each SearchResultType, so adding a type needs a branch here. ANY shows
        // an empty label.
        viewBinding.tvType.text = when (result.type) {
            SearchStoreDom.SearchResultType.ADDRESS -> "Адрес"
            SearchStoreDom.SearchResultType.METRO -> "Метро"
            SearchStoreDom.SearchResultType.NAME -> "Магазин"
            SearchStoreDom.SearchResultType.ANY -> ""
        }
        // The listener is not nullable, so every row reacts to taps.
        viewBinding.root.setOnClickListener {
            listener(result)
        }
    }

    override fun initializeViewBinding(view: View): ItemSearchStoreResultBinding {
        return ItemSearchStoreResultBinding.bind(view)
    }
}
