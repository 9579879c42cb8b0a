/*
 * Renders a titled filter row whose nested five-column grid shows product sizes as SizeListItem
 * cells, leaving out every size marked out of stock. When there are more than seven sizes and the
 * full list has not yet been requested, only the first seven plus an extra show-more entry are
 * listed. The grid's layout manager and spacing are set once when the view holder is created,
 * while the adapter and its contents are rebuilt on each bind. Tapping the show-more entry swaps
 * in the full in-stock list and notifies the caller, and tapping any other cell goes to the size
 * listener.
 */
package com.pelsavia.app.view.filters_sort.items

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortSizeBinding
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SizeItem(
    private val title: String,
    private val items: List<ProductSizeDom>,
    private val showAllClicked: Boolean,
    private val listener: (item: SizeListItem) -> Unit,
    private val showAllClickedListener: () -> Unit
) : BaseBindingItem<ItemFiltersSortSizeBinding>(
    R.layout.item_filters_sort_size
) {

    /**
     * Replaced with a new adapter on every bind, and the click handler reads this field.
     */
    private lateinit var sizeAdapter: GroupieAdapter

    override fun initializeViewBinding(view: View): ItemFiltersSortSizeBinding =
        ItemFiltersSortSizeBinding.bind(view)

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemFiltersSortSizeBinding> {
        val groupieViewHolder = super.createViewHolder(itemView)
        // Set up here rather than in bind so that the decoration is added only once per view
        // holder, not once per rebind.
        groupieViewHolder.binding.rvSize.setupRecyclerView()
        return groupieViewHolder
    }

    override fun bind(viewBinding: ItemFiltersSortSizeBinding, position: Int) {
        viewBinding.tvTitle.text = title
        sizeAdapter = GroupieAdapter()
        viewBinding.rvSize.adapter = sizeAdapter
        // The seven are taken before the stock filter runs. For example, with ten sizes of which
        // two of the first seven are out of stock, five sizes are shown, plus the extra entry if
        // it is not itself out of stock.
        if (items.size > 7 && !showAllClicked) {
            // Show the first sizes plus a "show more" entry
            val displayItems = items.take(7).toMutableList()
            displayItems.add(ProductSizeDom.getShowOtherItems())
            sizeAdapter.clear()
            sizeAdapter.addAll(displayItems.filter { !it.outOfStock }.map { SizeListItem(it) })
        } else {
            sizeAdapter.clear()
            sizeAdapter.addAll(items.filter { !it.outOfStock }.map { SizeListItem(it) })
        }

        sizeAdapter.setOnItemClickListener { item, _ ->
            item as SizeListItem
            if (item.item.isShowAllItem()) {
                // Swaps the list in place with the same in-stock filter used in the else branch,
                // without waiting for a rebind.
                sizeAdapter.update(items.filter { !it.outOfStock }.map { SizeListItem(it) })
                showAllClickedListener()
            } else {
                listener(item)
            }
        }
    }

    /**
     * Any two SizeItem instances count as the same row, so a diff updates this row rather than
     * replacing it.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is SizeItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Only the sizes list is compared; title and showAllClicked play no part in content
        // equality.
        return other is SizeItem && other.items == items
    }

    private fun RecyclerView.setupRecyclerView() {
        layoutManager = GridLayoutManager(context, 5)
        val margin = SizeUtils.dp2px(4)
        addItemDecoration(SpacingItemDecoration(0, margin))
    }
}
