/*
 * Binds one height option as a tappable row showing a value in centimetres. The row is dimmed and
 * disabled when the size is out of stock, and the tapped HeightValueDom is reported through the
 * optional callback.
 */
package com.pelsavia.app.view.products.details.items

import android.view.View
import android.widget.LinearLayout
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProductHeightBinding
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class HeightItem(
    private val size: ProductSizeDom.HeightValueDom,
    private val onSizeSelected: ((item: ProductSizeDom.HeightValueDom) -> Unit)? = null
) : BaseBindingItem<ItemProductHeightBinding>(R.layout.item_product_height) {
    override fun bind(viewBinding: ItemProductHeightBinding, position: Int) = with(viewBinding) {
        container.accessible(!size.outOfStock)
        for (sizeValue in size.sizeValues) {
            tvHeight.text = "${sizeValue.value} см"
        }
        container.setOnClickListener {
            onSizeSelected?.invoke(size)
        }
    }

    override fun initializeViewBinding(view: View) = ItemProductHeightBinding.bind(view)

    /**
     * Disabled rows drop to half opacity, and enabled rows return to full, so a recycled view
     * never stays dimmed.
     */
    private fun LinearLayout.accessible(value: Boolean) {
        isEnabled = value
        alpha = if (value) 1.0f else 0.5f
    }
}
