/*
 * Shows a multi-choice filter category as an optional title above a grid of chips. Each content
 * entry becomes a MultipleChoiceListItem inside a nested GroupieAdapter laid out by
 * ChipsLayoutManager. createViewHolder sets up the nested RecyclerView once per holder, and every
 * bind pushes freshly built chips into the shared adapter. A chip click hides the keyboard and
 * passes the chip, the category id and a context to the optional listener. It then makes every
 * chip rebind from its content item.
 */
package com.pelsavia.app.view.filters_sort.items

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortMultipleChoiceBinding
import com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.hideKeyboard
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder

class MultipleChoiceItem(
    private val filterDom: MultipleChoiceCategoryFilterDom,
    private val listener: ((item: MultipleChoiceListItem, id: String, context: Context) -> Unit)? = null
) : BaseBindingItem<ItemFiltersSortMultipleChoiceBinding>(R.layout.item_filters_sort_multiple_choice) {
    /**
     * A single adapter per outer item, created on first use, so setupRecycler and bind work on the
     * same instance.
     */
    private val itemsAdapter by lazy { GroupieAdapter() }

    private var itemList = listOf<MultipleChoiceListItem>()

    /**
     * The id comes from the category id's hash, so a rebuilt item for the same category keeps the
     * same stable id.
     */
    override fun getId(): Long {
        return filterDom.id.hashCode().toLong()
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is MultipleChoiceItem && other.filterDom.id == filterDom.id
    }

    /**
     * When ids match but content lists differ, Groupie rebinds this item, and bind then pushes the
     * new chips into the nested adapter.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is MultipleChoiceItem && other.filterDom.content == filterDom.content
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemFiltersSortMultipleChoiceBinding> {
        val holder = super.createViewHolder(itemView)
        holder.binding.rvItems.setupRecycler()
        itemList = filterDom.content.map { MultipleChoiceListItem(it) }
        return holder
    }

    override fun bind(viewBinding: ItemFiltersSortMultipleChoiceBinding, position: Int) {
        with(viewBinding) {
            with(filterDom) {
                if (title.isNotEmpty()) {
                    tvTitle.visible()
                    tvTitle.text = title
                } else {
                    tvTitle.gone()
                }
            }
            // update diffs against the current chips by content id. The chip's hasSameContentAs
            // always returns false, so every chip that is kept is still rebound with its new
            // checked state.
            itemsAdapter.update(filterDom.content.map { MultipleChoiceListItem(it) })
            rvItems.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) rvItems.hideKeyboard()
            }
            rvItems.adapter = itemsAdapter
            // The click listener is set again on every bind, so it always uses the current
            // filterDom id and listener.
            itemsAdapter.setOnItemClickListener { item, v ->
                v.hideKeyboard()
                listener?.invoke(item as MultipleChoiceListItem, filterDom.id, rvItems.context)
                // This redraws every chip from its content item, so any checked flags the listener
                // changed are shown, not only the flag of the clicked chip.
                itemsAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemFiltersSortMultipleChoiceBinding {
        return ItemFiltersSortMultipleChoiceBinding.bind(view)
    }

    private fun RecyclerView.setupRecycler() {
        // Scrolling is off so the chip grid does not scroll inside the outer list.
        layoutManager = ChipsLayoutManager.newBuilder(context)
            .setScrollingEnabled(false)
            .setGravityResolver { 8388611 }
            .build()

        adapter = itemsAdapter

        // The decoration is added in createViewHolder rather than bind, so the 8dp spacing is
        // applied once per holder instead of stacking up on each rebind.
        addItemDecoration(
            SpacingItemDecoration(
                SizeUtils.dp2px(8),
                SizeUtils.dp2px(8)
            )
        )
    }
}
