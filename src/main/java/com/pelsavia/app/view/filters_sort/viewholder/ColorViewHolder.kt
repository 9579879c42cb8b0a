/*
 * Shows a section of color chips in a nested, non-scrolling RecyclerView laid out by
 * ChipsLayoutManager. bind keeps the full list but may show a shortened one; tapping the appended
 * "show all" item swaps in the full list, and any other tap goes to listener.
 */
package com.pelsavia.app.view.filters_sort.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.pelsavia.app.databinding.ItemFiltersSortColorBinding
import com.pelsavia.app.models.filters.content.ColorContentItemDom
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.filters_sort.adapter.ColorItemAdapter

class ColorViewHolder(
    private val binding: ItemFiltersSortColorBinding,
    private val listener: (ColorContentItemDom) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind and read by the adapter callback; the show-all item only exists after bind, so
     * this is initialized before it is read.
     */
    private lateinit var colors: List<ColorContentItemDom>

    /**
     * Lazy so the callback can refer to colorAdapter itself; it is first created when
     * setupRecyclerView runs during init.
     */
    internal val colorAdapter: ColorItemAdapter by lazy {
        ColorItemAdapter { color ->
            // The "show all" item expands the list to every color
            if (color.isShowAllItem()) {
                colorAdapter.setItems(colors)
            } else {
                listener.invoke(color)
            }
        }
    }

    init {
        setupRecyclerView()
    }

    fun bind(
        colors: List<ColorContentItemDom>,
    ) {
        this.colors = colors

        // Show only the first 7 colors followed by a "show all" item
        if (colors.size > 7) {
            val items = colors.take(7).toMutableList()
            items.add(ColorContentItemDom.getShowAll())
            colorAdapter.setItems(items)
        } else {
            colorAdapter.setItems(colors)
        }
    }

    private fun setupRecyclerView() {
        binding.rvColors.run {
            layoutManager = ChipsLayoutManager.newBuilder(context)
                .setScrollingEnabled(false)
                // Gravity.START
                .setGravityResolver { 8388611 }
                .setMaxViewsInRow(4)
                .build()
            adapter = colorAdapter
            addItemDecoration(SpacingItemDecoration(SizeUtils.dp2px(8), SizeUtils.dp2px(8)))
        }
    }
}
