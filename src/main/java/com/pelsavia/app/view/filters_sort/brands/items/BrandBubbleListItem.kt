/*
 * Shows one brand name as a clickable chip inside the nested list of BrandBubbleItem. The click
 * listener is attached when the view holder is created and passes this item's brand, while bind
 * only sets the text.
 */
package com.pelsavia.app.view.filters_sort.brands.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortBrandBubbleItemBinding
import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class BrandBubbleListItem(
    val brand: BrandDom,
    private val listener: (brand: BrandDom) -> Unit
) : BaseBindingItem<ItemFiltersSortBrandBubbleItemBinding>(R.layout.item_filters_sort_brand_bubble_item) {

    override fun initializeViewBinding(view: View): ItemFiltersSortBrandBubbleItemBinding {
        return ItemFiltersSortBrandBubbleItemBinding.bind(view)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemFiltersSortBrandBubbleItemBinding> {
        val vh = super.createViewHolder(itemView)
        vh.binding.tvBubble.setOnClickListener { listener(brand) }
        // The listener sits on the item view itself, so the returned holder keeps it.
        return super.createViewHolder(itemView)
    }

    override fun bind(viewBinding: ItemFiltersSortBrandBubbleItemBinding, position: Int) {
        viewBinding.tvBubble.text = brand.name
    }

    /**
     * The listener captures this item's brand when the view is created, so reusing the view for
     * another item would report the wrong brand; returning false avoids that reuse.
     */
    override fun isRecyclable(): Boolean = false
}
