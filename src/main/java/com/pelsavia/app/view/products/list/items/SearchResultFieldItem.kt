/*
 * Shows the current search query as a row in the product list. A tap anywhere on the row runs
 * clickAction, which takes no arguments, so the caller must capture any context it needs.
 */
package com.pelsavia.app.view.products.list.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProductsListingSearchResultBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class SearchResultFieldItem(
    private val query: String,
    private val clickAction: () -> Unit
) : BaseBindingItem<ItemProductsListingSearchResultBinding>(layoutId = R.layout.item_products_listing_search_result) {

    override fun initializeViewBinding(view: View) = ItemProductsListingSearchResultBinding.bind(view)

    override fun bind(viewBinding: ItemProductsListingSearchResultBinding, position: Int) {
        viewBinding.apply {
            tvQuery.text = query

            root.setOnClickListener {
                clickAction.invoke()
            }
        }
    }
}
