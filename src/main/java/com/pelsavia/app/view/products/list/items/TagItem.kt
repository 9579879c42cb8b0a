/*
 * Shows a category name as a tag, and a tap on the tag passes its CategoryDom to itemClicked. The
 * callback is optional: when it is null the click listener is still installed but does nothing.
 * category is public and can be read from outside the item.
 */
package com.pelsavia.app.view.products.list.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemCategoryTagBinding
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class TagItem(
    val category: CategoryDom,
    private val itemClicked: ((CategoryDom) -> Unit)? = null
) : BaseBindingItem<ItemCategoryTagBinding>(layoutId = R.layout.item_tag) {

    override fun initializeViewBinding(view: View) = ItemCategoryTagBinding.bind(view)

    override fun bind(viewBinding: ItemCategoryTagBinding, position: Int) = with(viewBinding) {
        text.text = category.name
        text.setOnClickListener {
            itemClicked?.invoke(category)
        }
    }
}
