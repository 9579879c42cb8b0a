/*
 * Fills a plain list row with a category's name, drawing the text in that category's titleColor.
 */
package com.pelsavia.app.view.catalog.items

import com.pelsavia.app.databinding.ItemSimpleListBinding
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.view.base.items.SimpleListItem

class SmallCategoryItem(val category: CategoryDom) : SimpleListItem() {
    override fun bind(viewBinding: ItemSimpleListBinding, position: Int) {
        viewBinding.apply {
            listItemText.text = category.name
            listItemText.setTextColor(category.titleColor)
        }
    }
}
