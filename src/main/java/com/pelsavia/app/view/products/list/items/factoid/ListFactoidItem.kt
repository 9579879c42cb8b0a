/*
 * This is the list form of the factoid item. It supplies only its layout and keeps the inherited
 * span size.
 */
package com.pelsavia.app.view.products.list.items.factoid

import com.pelsavia.app.R
import com.pelsavia.app.models.block.FactoidBlockDom

class ListFactoidItem(factoid: FactoidBlockDom) : BaseFactoidItem(
    factoid,
    R.layout.item_products_listing_factoid_list
)
