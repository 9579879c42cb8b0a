/*
 * Shows the item_return_confirmation_policy layout as a static row, since bind sets nothing on it.
 */
package com.pelsavia.app.viewmodel.purhase_return.confirmation.items

import com.pelsavia.app.R
import com.pelsavia.app.view.base.items.BaseItem
import com.xwray.groupie.GroupieViewHolder

class ReturnConfirmationPolicyItem :
    BaseItem(R.layout.item_return_confirmation_policy) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }
}
