/*
 * Static placeholder row inflated from its layout. bind is empty because the row shows no data.
 */
package com.pelsavia.app.viewmodel.bonus_card.items

import com.pelsavia.app.R
import com.pelsavia.app.view.base.items.BaseItem
import com.xwray.groupie.GroupieViewHolder

class BonusCardNoPurchasesItem : BaseItem(R.layout.item_bonus_card_no_purchases) {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }
}
