/*
 * Inflates a fixed divider layout for the apply section; binding sets nothing because the layout
 * carries no data.
 */
package com.pelsavia.app.view.filters_sort.items

import com.pelsavia.app.R
import com.pelsavia.app.view.base.items.BaseItem
import com.xwray.groupie.GroupieViewHolder

class ApplyDividerItem : BaseItem(R.layout.item_filter_sort_apply_divider) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
}
