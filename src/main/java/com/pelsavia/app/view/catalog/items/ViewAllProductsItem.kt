/*
 * Shows a fixed row taken wholly from its layout, with nothing bound from data.
 */
package com.pelsavia.app.view.catalog.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemCategoryViewAllProductsBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class ViewAllProductsItem : BaseBindingItem<ItemCategoryViewAllProductsBinding>(R.layout.item_category_view_all_products) {
    override fun initializeViewBinding(view: View): ItemCategoryViewAllProductsBinding {
        return ItemCategoryViewAllProductsBinding.bind(view)
    }

    /**
     * The item holds no data, so every instance looks the same and bind has nothing to set.
     */
    override fun bind(viewBinding: ItemCategoryViewAllProductsBinding, position: Int) {
    }
}
