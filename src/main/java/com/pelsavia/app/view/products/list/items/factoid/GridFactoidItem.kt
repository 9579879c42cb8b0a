/*
 * This is the grid form of the factoid item. It always fills a single span, whatever spanCount the
 * grid passes in.
 */
package com.pelsavia.app.view.products.list.items.factoid

import com.pelsavia.app.R
import com.pelsavia.app.models.block.FactoidBlockDom

class GridFactoidItem(factoid: FactoidBlockDom) : BaseFactoidItem(
    factoid,
    R.layout.item_products_listing_factoid_grid
) {
    override fun getSpanSize(spanCount: Int, position: Int): Int = 1
}
