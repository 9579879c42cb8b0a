/*
 * Renders a tappable "see all" cell whose label is either a string resource id or a literal
 * string, and whose tap runs the optional listener. Sizing is set in two places: createViewHolder
 * forces a 217 dp height before the superclass builds the holder, and initializeViewBinding swaps
 * in new layout params when a positive height was given.
 */
package com.pelsavia.app.view.search.items

import android.app.ActionBar
import android.view.View
import android.view.ViewGroup
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSearchSeeAllRecentProductsBinding
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class RecentlyWatchedSeeAllItem(val title: Any = R.string.see_all_recent_products,
                                val height: Int = 0,
                                val listener: (() -> Unit)? = null): BaseBindingItem<ItemSearchSeeAllRecentProductsBinding>(R.layout.item_search_see_all_recent_products) {


    /**
     * The view holder is marked not recyclable, so the RecyclerView does not pass this
     * custom-sized view on to other items.
     */
    override fun isRecyclable() = false

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSearchSeeAllRecentProductsBinding> {
        // The cast throws if the inflated view has no layout params yet.
        val layoutParams = itemView.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = SizeUtils.dp2px(217)
        itemView.layoutParams = layoutParams
        return super.createViewHolder(itemView)
    }

    override fun bind(viewBinding: ItemSearchSeeAllRecentProductsBinding, position: Int) {
        with(viewBinding)
        {
            root.setOnClickListener {
                listener?.invoke()
            }

            // An Int is used as a string resource id and a String as literal text; any other type
            // leaves the label unchanged.
            when (title)
            {
                is Int -> tvSeeAll.setText(title)
                is String -> tvSeeAll.text = title
            }

        }
    }

    override fun initializeViewBinding(view: View): ItemSearchSeeAllRecentProductsBinding {
        val binding = ItemSearchSeeAllRecentProductsBinding.bind(view)

        if (height > 0) {
            // This sets new params rather than editing the old ones: the width is 125 converted by
            // toPx, and the height is the raw height value, so height 300 gives 300.
            binding.root.layoutParams = ActionBar.LayoutParams(125.toPx(), height)
        }
        return binding
    }

}
