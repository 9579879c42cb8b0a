/*
 * Draws a payment notice as a background with rounded corners, tinted by the block's color string,
 * with the block's message text on top.
 */
package com.pelsavia.app.view.order.items

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemPaymentBlockBinding
import com.pelsavia.app.extensions.dpToPx
import com.pelsavia.app.models.cart.PaymentBlockDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class PaymentBlockItem(private val paymentBlockDom: PaymentBlockDom) :
    BaseBindingItem<ItemPaymentBlockBinding>(R.layout.item_payment_block) {
    override fun bind(viewBinding: ItemPaymentBlockBinding, position: Int) {
        MaterialShapeDrawable().apply {
            shapeAppearanceModel =
                ShapeAppearanceModel.builder().setAllCorners(0, CORNER_RADIUS.dpToPx(viewBinding.root.context)).build()

            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for other strings. In that case the fill stays unset, but the shape is still applied
            // and the message is still shown.
            try {
                fillColor = ColorStateList.valueOf(Color.parseColor(paymentBlockDom.bgColor))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            viewBinding.root.background = this
        }

        viewBinding.tvMessage.text = paymentBlockDom.message
    }

    override fun initializeViewBinding(view: View): ItemPaymentBlockBinding {
        return ItemPaymentBlockBinding.bind(view)
    }

    companion object {
        private const val CORNER_RADIUS = 8
    }
}
