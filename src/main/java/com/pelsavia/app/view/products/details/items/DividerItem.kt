/*
 * A divider row whose visibility and margins come from its constructor; the margins are given in
 * dp and converted to pixels on each bind.
 */
package com.pelsavia.app.view.products.details.items

import com.pelsavia.app.R
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.view.base.items.BaseItem
import com.pelsavia.base.extensions.updateMargin
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieViewHolder

class DividerItem(
    private val paddingLeft: Int = 16,
    private val paddingRight: Int = 16,
    private val paddingTop: Int = 0,
    private val paddingBottom: Int = 0,
    private val visible: Boolean = true
) : BaseItem(R.layout.item_product_details_divider, false) {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.root.visible(visible)
        // Passed in left, top, right, bottom order; with the defaults that is 16 dp on both sides
        // and 0 above and below.
        viewHolder.root.updateMargin(
            paddingLeft.toPx(),
            paddingTop.toPx(),
            paddingRight.toPx(),
            paddingBottom.toPx()
        )
    }

    /**
     * Returning false keeps RecyclerView from recycling this item's view holder.
     */
    override fun isRecyclable(): Boolean = false
}
