/*
 * "See all" tile for the popular products carousel, reusing SeeAllItem with its own label and a
 * fixed height.
 */
package com.pelsavia.app.view.search.items

import android.view.View
import android.view.ViewGroup
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProductsListingSeeAllBinding
import com.pelsavia.app.utils.SizeUtils
import com.xwray.groupie.viewbinding.GroupieViewHolder

class PopularSeeAllItem : SeeAllItem(R.string.see_all_popular_products) {

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemProductsListingSeeAllBinding> {
        with(itemView.layoutParams as ViewGroup.LayoutParams) {
            // The height is applied once per holder, as 217 dp converted to pixels, before the
            // parent builds the binding.
            height = SizeUtils.dp2px(217)//TODO dimen
            itemView.layoutParams = this
        }
        return super.createViewHolder(itemView)
    }

    /**
     * Marking the holder as not recyclable keeps this resized view from being handed out for
     * reuse.
     */
    override fun isRecyclable(): Boolean {
        return false
    }
}
