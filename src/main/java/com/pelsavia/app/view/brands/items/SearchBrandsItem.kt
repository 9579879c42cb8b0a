/*
 * Supplies a list item that inflates item_search_brands and binds it through its generated
 * binding. The item carries no data, so binding leaves the views as the layout defines them.
 */
package com.pelsavia.app.view.brands.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSearchBrandsBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class SearchBrandsItem : BaseBindingItem<ItemSearchBrandsBinding>(
    R.layout.item_search_brands
) {

    override fun initializeViewBinding(view: View): ItemSearchBrandsBinding {
        return ItemSearchBrandsBinding.bind(view)
    }

    override fun bind(viewBinding: ItemSearchBrandsBinding, position: Int) {
        // Do nothing.
    }

}
