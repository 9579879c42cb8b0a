/*
 * Shows one slider image in a Groupie list and reports taps through an optional callback that
 * receives the item's position.
 */
package com.pelsavia.app.view.products.details.items

import android.view.View

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSliderTwoBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load

class SliderTwoItem(
    private val imagePath: String,
    private val onImageClick: ((Int) -> Unit)? = null
): BaseBindingItem<ItemSliderTwoBinding>(R.layout.item_slider_two){

    override fun bind(viewBinding: ItemSliderTwoBinding, position: Int) {
        viewBinding.image.load(imagePath)
        // The listener is set again on every bind, so a recycled view reports the position
        // captured in this bind; with a null callback, a tap does nothing.
        viewBinding.image.setOnClickListener {
            onImageClick?.invoke(position)
        }
    }

    override fun initializeViewBinding(view: View) = ItemSliderTwoBinding.bind(view)
}
