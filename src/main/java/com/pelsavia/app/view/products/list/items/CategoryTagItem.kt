/*
 * Shows a single category tag whose text is the category's name; bind sets only that text, and the
 * binding is taken from the inflated view.
 */
package com.pelsavia.app.view.products.list.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemCategoryTagBinding
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class CategoryTagItem(
    val category: CategoryDom
) : BaseBindingItem<ItemCategoryTagBinding>(R.layout.item_category_tag) {

    override fun bind(viewBinding: ItemCategoryTagBinding, position: Int): Unit =
        with(viewBinding) {
            text.text = category.name
        }

    override fun initializeViewBinding(view: View): ItemCategoryTagBinding =
        ItemCategoryTagBinding.bind(view)


}
