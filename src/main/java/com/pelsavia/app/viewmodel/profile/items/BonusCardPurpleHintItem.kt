/*
 * Shows a hint row whose whole root view is the tap target, and every tap calls onClick.
 */
package com.pelsavia.app.viewmodel.profile.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemBonusCardPurpleHintBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class BonusCardPurpleHintItem(
    private val onClick: () -> Unit
) : BaseBindingItem<ItemBonusCardPurpleHintBinding>(R.layout.item_bonus_card_purple_hint) {

    override fun bind(viewBinding: ItemBonusCardPurpleHintBinding, position: Int) {
        // Setting a listener also makes the root clickable, so the full row area reacts.
        viewBinding.root.setOnClickListener {
            onClick.invoke()
        }
    }

    override fun initializeViewBinding(view: View): ItemBonusCardPurpleHintBinding {
        return ItemBonusCardPurpleHintBinding.bind(view)
    }
}
