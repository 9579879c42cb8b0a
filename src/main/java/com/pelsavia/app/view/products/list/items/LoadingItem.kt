/*
 * Shows the loading row at the foot of the product list; the item carries no data, so bind leaves
 * the inflated view as it is.
 */
package com.pelsavia.app.view.products.list.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProductsListingLoadingBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class LoadingItem : BaseBindingItem<ItemProductsListingLoadingBinding>(
    layoutId = R.layout.item_products_listing_loading
) {

    override fun bind(viewBinding: ItemProductsListingLoadingBinding, position: Int) {
        //NOT NEEDED
    }

    override fun initializeViewBinding(view: View): ItemProductsListingLoadingBinding {
        return ItemProductsListingLoadingBinding.bind(view)
    }
}
