/*
 * Inflates a plain divider layout with nothing to bind; isRecyclable returns false, which keeps
 * its view holder out of recycling.
 */
package com.pelsavia.app.view.filters_sort.items

import com.pelsavia.app.R
import com.pelsavia.app.view.base.items.BaseItem
import com.xwray.groupie.GroupieViewHolder

class DividerItem : BaseItem(R.layout.item_filters_sort_divider, false) {

    override fun isRecyclable() = false

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
}
