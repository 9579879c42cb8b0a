/*
 * A row with one button whose only job is to forward taps to the given listener.
 */
package com.pelsavia.app.viewmodel.bonus_card.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemBonusCardSaveToGpayBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class BonusCardSaveToGpayItem(
    private val listener: () -> Unit
) : BaseBindingItem<ItemBonusCardSaveToGpayBinding>(R.layout.item_bonus_card_save_to_gpay) {

    override fun initializeViewBinding(view: View): ItemBonusCardSaveToGpayBinding {
        return ItemBonusCardSaveToGpayBinding.bind(view).apply {
            btnSaveToGpay.setOnClickListener { listener() }
        }
    }

    /**
     * Nothing to bind here: the row has no data, and the listener is set once in
     * initializeViewBinding.
     */
    override fun bind(viewBinding: ItemBonusCardSaveToGpayBinding, position: Int) {

    }
}
