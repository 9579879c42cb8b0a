/*
 * Shows a "see all" cell with a label and an optional tap callback supplied by the caller, using
 * the same layout as SeeAllItem. The holder's height is set to 217 dp before the superclass builds
 * it, and the item opts out of recycling.
 */
package com.pelsavia.app.view.search.items

import android.view.View
import android.view.ViewGroup
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProductsListingSeeAllBinding
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SimilarSeeAllItem(private val lastCellTitle: String,
private val onClick: (() -> Unit)? = null
): BaseBindingItem<ItemProductsListingSeeAllBinding>(R.layout.item_products_listing_see_all) {
    override fun isRecyclable() = false

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemProductsListingSeeAllBinding> {

        // The cast throws if the inflated view has no layout params yet.
        val layoutParams = itemView.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = SizeUtils.dp2px(217)
        itemView.layoutParams = layoutParams

        return super.createViewHolder(itemView)
    }

    override fun bind(viewBinding: ItemProductsListingSeeAllBinding, position: Int) {
        with(viewBinding) {
            tvSeeAll.text = lastCellTitle
            // A listener is set on every bind, even when onClick is null, in which case tapping
            // does nothing.
            root.setOnClickListener { onClick?.invoke() }
        }
    }

    override fun initializeViewBinding(view: View) = ItemProductsListingSeeAllBinding.bind(view)
}
