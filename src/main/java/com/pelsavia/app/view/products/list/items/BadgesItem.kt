/*
 * Shows a product badge whose title and background colour come from the constructor, and turns the
 * whole view upside down when isRotation is set.
 */
package com.pelsavia.app.view.products.list.items

import android.graphics.Color
import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProductsBadgeBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class BadgesItem(
    val title: String,
    val color: String,
    val isRotation: Boolean
) : BaseBindingItem<ItemProductsBadgeBinding>(R.layout.item_products_badge) {

    override fun bind(viewBinding: ItemProductsBadgeBinding, position: Int): Unit = with(viewBinding) {
        viewBinding.title.text = this@BadgesItem.title
        // The color holds only hex digits, because the '#' is added here; "FF0000" becomes
        // "#FF0000". Text that cannot be parsed makes Color.parseColor throw
        // IllegalArgumentException.
        viewBinding.background.setBackgroundColor(Color.parseColor("#${this@BadgesItem.color}"))
    }

    override fun initializeViewBinding(view: View): ItemProductsBadgeBinding {
        // The rotation is set once, when the binding is created, not on every bind.
        if (isRotation) view.rotation = 180f
        return ItemProductsBadgeBinding.bind(view)
    }
}
