/*
 * Shows a color filter section whose chips sit in a nested RecyclerView laid out by a
 * ChipsLayoutManager. The nested list is set up once per view holder in createViewHolder and
 * refilled on each bind. Until showAll becomes true, it collapses to the first five colors plus a
 * show-all chip. A click on a chip either expands the list or toggles that color's checked flag,
 * and both cases are reported to listener.
 */
package com.pelsavia.app.view.filters_sort.items

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortColorBinding
import com.pelsavia.app.models.filters.content.ColorContentItemDom
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder

class ColorItem(
    private val title: String,
    private val colors: List<ColorContentItemDom>,
    private val listener: (ColorListItem) -> Unit,
    var showAll: Boolean = false
) : BaseBindingItem<ItemFiltersSortColorBinding>(
    R.layout.item_filters_sort_color,
) {
    /**
     * There is one adapter per ColorItem, and it is attached to the nested list when its view
     * holder is created.
     */
    private val colorAdapter by lazy {
        GroupieAdapter()
    }

    private lateinit var layoutManager: ChipsLayoutManager

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemFiltersSortColorBinding> {
        val viewHolder = super.createViewHolder(itemView)

        viewHolder.binding.rvColors.setupRecyclerView()

        return viewHolder
    }

    override fun initializeViewBinding(view: View): ItemFiltersSortColorBinding {
        return ItemFiltersSortColorBinding.bind(view)
    }

    /**
     * Any two ColorItems count as the same row, so a new instance takes the old one's place; the
     * colors list decides whether it is rebound.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is ColorItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ColorItem && other.colors == colors
    }

    override fun bind(viewBinding: ItemFiltersSortColorBinding, position: Int) {
        viewBinding.tvTitle.setText(title)
        // The adapter and layout manager are read back from the view, which holds the ones
        // installed in setupRecyclerView.
        val colorAdapter = viewBinding.rvColors.adapter as GroupieAdapter
        val layoutManager = viewBinding.rvColors.layoutManager as ChipsLayoutManager

        // With eight colors and showAll false, the list gets colors one to five plus the show-all
        // chip, six chips in all.
        if (colors.size > 5 && !showAll) {
            val colorsContent = colors.take(5).toMutableList().apply {
                add(ColorContentItemDom.getShowAll())
            }
            colorAdapter.update(colorsContent.map { ColorListItem(it) })
        } else {
            colorAdapter.update(colors.map { ColorListItem(it) })
        }

        colorAdapter.setOnItemClickListener { item, _ ->
            (item as ColorListItem).apply {
                if (color.isShowAllItem()) {
                    showAll = true
                    // Expanding lifts the limit of three chips per row that setupRecyclerView
                    // sets.
                    layoutManager.setMaxViewsInRow(Int.MAX_VALUE)
                    colorAdapter.update(colors.map { ColorListItem(it) })
                    this@ColorItem.listener.invoke(this)
                } else {
                    color.checked = !color.checked
                    this@ColorItem.listener.invoke(this)
                }
            }
        }
    }

    private fun RecyclerView.setupRecyclerView() {
        this@ColorItem.layoutManager = ChipsLayoutManager.newBuilder(context)
            .setScrollingEnabled(false)
            .setGravityResolver { Gravity.START }
            .setMaxViewsInRow(3)
            .build()

        this.layoutManager = this@ColorItem.layoutManager
        adapter = colorAdapter
        addItemDecoration(SpacingItemDecoration(SizeUtils.dp2px(8), SizeUtils.dp2px(8)))
    }
}
