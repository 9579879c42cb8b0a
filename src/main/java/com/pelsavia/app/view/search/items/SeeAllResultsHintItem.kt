/*
 * Displays a fixed hint layout with no data to bind. Because bind is empty, the item shows only
 * what the inflated layout itself contains.
 */
package com.pelsavia.app.view.search.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSearchProductSeeAllResultsHintBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class SeeAllResultsHintItem: BaseBindingItem<ItemSearchProductSeeAllResultsHintBinding>(R.layout.item_search_product_see_all_results_hint) {
    override fun bind(viewBinding: ItemSearchProductSeeAllResultsHintBinding, position: Int) {

    }

    override fun initializeViewBinding(view: View) = ItemSearchProductSeeAllResultsHintBinding.bind(view)
}
