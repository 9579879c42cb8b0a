/*
 * Binds one gift card into a list row: its image, its name, a card background taken from a color
 * string, and a click on the whole row.
 */
package com.pelsavia.app.viewmodel.home.item

import android.graphics.Color
import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemGiftCardBinding
import com.pelsavia.app.models.home.GiftCardItemDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load

class GiftCardItem(
    private val content: GiftCardItemDom,
    private val onClick: () -> Unit,
) : BaseBindingItem<ItemGiftCardBinding>(R.layout.item_gift_card) {
    override fun bind(viewBinding: ItemGiftCardBinding, position: Int) = with(viewBinding) {
        image.load(content.image)
        title.text = content.name
        // parseColor accepts strings such as "#FFAA00", but a string it cannot read makes it
        // throw, so bind fails on a bad bgColor.
        container.setCardBackgroundColor(Color.parseColor(content.bgColor))
        // The listener is set again on every bind, so a reused view calls this item's callback.
        root.setOnClickListener { onClick() }
    }

    override fun initializeViewBinding(view: View): ItemGiftCardBinding {
        return ItemGiftCardBinding.bind(view)
    }
}
