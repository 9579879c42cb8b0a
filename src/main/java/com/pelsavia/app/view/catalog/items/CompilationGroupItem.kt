/*
 * Row showing an optional title above a horizontally scrolling, snapping list of nested Groupie
 * groups. Each item owns one lazily created GroupieAdapter. createViewHolder configures the inner
 * RecyclerView once per holder. bind puts this item's adapter back on the recycler when a recycled
 * holder carries another item's adapter, then reapplies the click listener and items. The title is
 * hidden when it is null or empty.
 */
package com.pelsavia.app.view.catalog.items

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemCatalogCompilationBinding
import com.pelsavia.app.utils.snaphelper.ItemSnapHelper
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.app.view.catalog.decorations.HorizontalSpaceItemDecoration
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.viewbinding.GroupieViewHolder

class CompilationGroupItem(
    private val title: String?,
    private val items: List<Group>,
    private val onItemClickListener: OnItemClickListener
) : BaseBindingItem<ItemCatalogCompilationBinding>(R.layout.item_catalog_compilation) {

    /**
     * One adapter per item instance. It is shared by every holder this item is bound to and
     * created on first use in either setupRecycler or bind.
     */
    private val itemsAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemCatalogCompilationBinding> {
        // The inner recycler is set up once, when the holder is created. bind attaches this row's
        // adapter and items and refreshes the title.
        return super.createViewHolder(itemView).apply {
            setupRecycler(binding.compilationRecycler)
        }
    }

    override fun bind(viewBinding: ItemCatalogCompilationBinding, position: Int) {
        // Swaps adapters only when the holder shows another item's adapter, since setting an
        // adapter makes the RecyclerView drop and rebind its current views.
        if (viewBinding.compilationRecycler.adapter !== itemsAdapter) {
            viewBinding.compilationRecycler.adapter = itemsAdapter
        }
        itemsAdapter.setOnItemClickListener(onItemClickListener)
        // Groupie's update diffs against the adapter's current contents, so rebinding with the
        // same list changes only what differs.
        itemsAdapter.update(items)
        viewBinding.compilationTitle.run {
            if (title.isNullOrEmpty()) {
                gone()
            } else {
                visible()
            }
            // The text is assigned even when the view is gone, so it never shows a previous row's
            // title once it becomes visible again.
            text = title
        }
    }

    override fun initializeViewBinding(view: View) = ItemCatalogCompilationBinding.bind(view)

    private fun setupRecycler(recyclerView: RecyclerView) {
        // A fresh snap helper is attached to each holder's recycler, once, because
        // createViewHolder runs once per holder.
        val itemSnapHelper = ItemSnapHelper()
        itemSnapHelper.attachToRecyclerView(recyclerView)

        with(recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = itemsAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
            addItemDecoration(HorizontalSpaceItemDecoration(4))
        }

        // Loads this item's content right away, so the inner list is filled even before the first
        // bind.
        itemsAdapter.setOnItemClickListener(onItemClickListener)
        itemsAdapter.update(items)
    }
}
