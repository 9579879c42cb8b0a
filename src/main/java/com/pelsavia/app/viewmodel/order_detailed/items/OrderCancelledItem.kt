/*
 * A fixed order-cancelled row; bind sets no views, so the layout shows exactly as inflated.
 */
package com.pelsavia.app.viewmodel.order_detailed.items

import com.pelsavia.app.R
import com.pelsavia.app.view.base.items.BaseItem
import com.xwray.groupie.GroupieViewHolder

class OrderCancelledItem : BaseItem(R.layout.item_order_cancelled) {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
}
