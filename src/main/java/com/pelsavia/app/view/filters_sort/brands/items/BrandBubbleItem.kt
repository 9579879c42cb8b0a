/*
 * Renders a list of brands as wrapping chips inside one row of an outer Groupie list. Each bind
 * empties a private nested adapter and refills it with one BrandBubbleListItem per brand. Each
 * chip forwards its click to the listener given to the constructor.
 */
package com.pelsavia.app.view.filters_sort.brands.items

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortBrandBubbleBinding
import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

class BrandBubbleItem(
    var brands: MutableList<BrandDom>,
    private val listener: (brand: BrandDom) -> Unit
) : BaseBindingItem<ItemFiltersSortBrandBubbleBinding>(R.layout.item_filters_sort_brand_bubble) {

    /**
     * There is one nested adapter per item, shared by the RecyclerView set up in createViewHolder
     * and the refill in bind.
     */
    private val brandAdapter: GroupieAdapter by lazy {
        GroupieAdapter()
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemFiltersSortBrandBubbleBinding> {
        val vh = super.createViewHolder(itemView)
        vh.binding.rvBubbles.initRecyclerView()
        return vh
    }

    override fun initializeViewBinding(view: View): ItemFiltersSortBrandBubbleBinding {
        return ItemFiltersSortBrandBubbleBinding.bind(view)
    }

    override fun bind(viewBinding: ItemFiltersSortBrandBubbleBinding, position: Int) {
        with(brandAdapter) {
            // Clearing first keeps repeated binds from appending duplicate chips.
            clear()
            addAll(brands.map { BrandBubbleListItem(it) { listItem -> listener(listItem) } })
        }
        viewBinding.rvBubbles.adapter = brandAdapter
    }

    /**
     * Returning false keeps the outer list from reusing this row's view for other items.
     */
    override fun isRecyclable(): Boolean = false

    private fun RecyclerView.initRecyclerView() {
        // Scrolling is disabled and every chip line is aligned to the start, with 8 dp spacing
        // added in both directions below.
        val cm = ChipsLayoutManager.newBuilder(context)
            .setScrollingEnabled(false)
            .setGravityResolver { Gravity.START }
            .build()

        layoutManager = cm
        adapter = brandAdapter
        addItemDecoration(SpacingItemDecoration(
            SizeUtils.dp2px(8),
            SizeUtils.dp2px(8)
        ))
    }
}
