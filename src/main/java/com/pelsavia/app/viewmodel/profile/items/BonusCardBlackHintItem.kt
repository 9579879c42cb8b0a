/*
 * Shows a hint row in which only activateButton responds to taps and forwards them to onClick;
 * nothing here makes the rest of the row clickable.
 */
package com.pelsavia.app.viewmodel.profile.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemBonusCardBlackHintBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class BonusCardBlackHintItem(
    private val onClick: () -> Unit
) : BaseBindingItem<ItemBonusCardBlackHintBinding>(R.layout.item_bonus_card_black_hint) {

    override fun bind(viewBinding: ItemBonusCardBlackHintBinding, position: Int) {
        // Each bind sets this listener again, replacing the listener of whichever item last used
        // the view.
        viewBinding.activateButton.setOnClickListener {
            onClick.invoke()
        }
    }

    override fun initializeViewBinding(view: View): ItemBonusCardBlackHintBinding {
        return ItemBonusCardBlackHintBinding.bind(view)
    }
}
