/*
 * Shows the selected values of one filter as a wrapping group of removable chips in a nested
 * RecyclerView, one chip per entry in values. The nested list is set up once per view holder in
 * createViewHolder: a non-scrolling chips layout with start gravity and 8dp spacing, plus the
 * adapter. Each bind then refills that same adapter from values, wrapping each value in a
 * NewFilterBubbleListItem whose click is passed on to listener.
 */
package com.pelsavia.app.view.filters_sort.new_filters.items

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortBrandBubbleBinding
import com.pelsavia.app.models.filters.content.NewFilterContentItemDom
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

class NewFilterBubbleItem(
    var values: MutableList<NewFilterContentItemDom>,
    private val listener: (content: NewFilterContentItemDom) -> Unit
) : BaseBindingItem<ItemFiltersSortBrandBubbleBinding>(
    R.layout.item_filters_sort_brand_bubble
) {
    /**
     * A single adapter per item, shared by createViewHolder and bind, so bind only has to swap its
     * contents.
     */
    private val valueAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemFiltersSortBrandBubbleBinding> {
        return super.createViewHolder(itemView).apply {
            binding.rvBubbles.initRecyclerView()
        }
    }

    override fun bind(viewBinding: ItemFiltersSortBrandBubbleBinding, position: Int) {
        with (viewBinding) {
            // Clearing first means repeated binds replace the chips instead of appending
            // duplicates; an empty values list leaves no chips.
            valueAdapter.clear()
            valueAdapter.addAll(values.map {
                NewFilterBubbleListItem(it) { content -> listener(content) }
            })
            rvBubbles.adapter = valueAdapter
        }
    }

    override fun initializeViewBinding(view: View): ItemFiltersSortBrandBubbleBinding {
        return ItemFiltersSortBrandBubbleBinding.bind(view)
    }

    private fun RecyclerView.initRecyclerView() {
        // With scrolling off, the chips wrap onto as many rows as they need inside the outer list
        // instead of scrolling on their own.
        layoutManager = ChipsLayoutManager.newBuilder(context)
            .setScrollingEnabled(false)
            .setGravityResolver { Gravity.START }
            .build()
        adapter = valueAdapter
        addItemDecoration(SpacingItemDecoration(SizeUtils.dp2px(8), SizeUtils.dp2px(8)))
    }

    override fun isRecyclable() = false
}
