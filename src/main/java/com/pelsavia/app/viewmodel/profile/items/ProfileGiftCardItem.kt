/*
 * Binds one gift card page: its nominal amount, its number printed in groups of four, and its
 * template image. The text colours depend on whether the template background is light. Tapping the
 * image passes the card to the listener given at construction.
 */
package com.pelsavia.app.viewmodel.profile.items

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProfileGiftCardBinding
import com.pelsavia.app.models.giftCards.GiftCardDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load

internal class ProfileGiftCardItem(
    private val giftCard: GiftCardDom,
    private val detailsListener: (GiftCardDom) -> Unit = {}
) : BaseBindingItem<ItemProfileGiftCardBinding>(
    R.layout.item_profile_gift_card
) {

    override fun bind(viewBinding: ItemProfileGiftCardBinding, position: Int) {
        with(viewBinding){
            // Dark templates get a white status icon and white text; light templates keep the
            // colours from the layout.
            if (!giftCard.template.lightBg){
                ivCardStatus.imageTintList= ColorStateList.valueOf(Color.WHITE)
                tvCardNumber.setTextColor(Color.WHITE)
                tvGiftCardNominal.setTextColor(Color.WHITE)
            }
            tvGiftCardNominal.text = giftCard.amount.toString()
            // Splits the number into blocks of four from the left, so "1234567890" becomes "1234
            // 5678 90".
            tvCardNumber.text = giftCard.number.chunked(4).joinToString(" ")
            ivCardImage.load(giftCard.template.imageUrl)
            // The listener defaults to a no-op, so a card built without one ignores taps.
            ivCardImage.setOnClickListener {
                detailsListener(giftCard)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemProfileGiftCardBinding {
        return ItemProfileGiftCardBinding.bind(view)
    }
}
