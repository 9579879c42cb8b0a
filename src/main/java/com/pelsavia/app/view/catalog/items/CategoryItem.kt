/*
 * Row that binds item_catalog_category and shows a category's name, drawn in the category's own
 * titleColor.
 */
package com.pelsavia.app.view.catalog.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemCatalogCategoryBinding
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class CategoryItem(val category: CategoryDom) :
    BaseBindingItem<ItemCatalogCategoryBinding>(R.layout.item_catalog_category) {

    override fun bind(viewBinding: ItemCatalogCategoryBinding, position: Int) {
        viewBinding.categoryName.run {
            text = category.name
            // The color is set on every bind, so a recycled row never keeps the previous
            // category's color.
            setTextColor(category.titleColor)
        }
    }

    override fun initializeViewBinding(view: View) = ItemCatalogCategoryBinding.bind(view)
}
