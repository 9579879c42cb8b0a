/*
 * A single selectable chip that shows the checked flag and title of one content option. Identity
 * for diffing comes from the option's id.
 */
package com.pelsavia.app.view.filters_sort.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortMultipleChoiceListItemBinding
import com.pelsavia.app.models.filters.content.MultipleChoiceContentItemDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder

class MultipleChoiceListItem(
    val item: MultipleChoiceContentItemDom,
    private val listener: ((item: MultipleChoiceContentItemDom) -> Unit)? = null
) : BaseBindingItem<ItemFiltersSortMultipleChoiceListItemBinding>(R.layout.item_filters_sort_multiple_choice_list_item) {

    /**
     * Only the option id is compared, so a new wrapper around the same option is updated in place
     * rather than removed and inserted.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is MultipleChoiceListItem && other.item.id == item.id
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // always treated as changed, so the item is rebound on every update
        return false
    }

    /**
     * The click handler is set once per view holder and passes this item's content option to the
     * optional listener.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemFiltersSortMultipleChoiceListItemBinding> {
        val holder = super.createViewHolder(itemView)
        holder.binding.tvTitle.setOnClickListener {
            listener?.invoke(item)
        }
        return holder
    }

    /**
     * Both the checked state and the text are set on every bind, because the update diffing in
     * MultipleChoiceItem always rebinds chips.
     */
    override fun bind(viewBinding: ItemFiltersSortMultipleChoiceListItemBinding, position: Int) {
        with(viewBinding.tvTitle) {
            isChecked = item.checked
            text = item.title
        }
    }

    override fun initializeViewBinding(view: View): ItemFiltersSortMultipleChoiceListItemBinding {
        return ItemFiltersSortMultipleChoiceListItemBinding.bind(view)
    }
}
