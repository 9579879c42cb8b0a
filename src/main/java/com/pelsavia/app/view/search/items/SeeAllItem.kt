/*
 * Shows a "see all" cell whose label is looked up from the string resource titleId at bind time.
 * The same id doubles as the item id, and the holder is marked not recyclable.
 */
package com.pelsavia.app.view.search.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProductsListingSeeAllBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

open class SeeAllItem(val titleId: Int): BaseBindingItem<ItemProductsListingSeeAllBinding>(R.layout.item_products_listing_see_all) {


    /**
     * Two SeeAllItems with the same resource id get the same item id.
     */
    override fun getId() = titleId.toLong()

    override fun isRecyclable() = false

    override fun bind(viewBinding: ItemProductsListingSeeAllBinding, position: Int) {
        with(viewBinding)
        {
            val text = root.context.getString(titleId)
            tvSeeAll.text = text
        }
    }

    override fun initializeViewBinding(view: View) = ItemProductsListingSeeAllBinding.bind(view)
}
