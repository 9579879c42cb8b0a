/*
 * Shows one slider image loaded from imagePath and reports taps to the optional onImageClick with
 * the item's adapter position.
 */
package com.pelsavia.app.view.products.details.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSliderBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load
import com.xwray.groupie.Item

class SliderItem(
        private val imagePath: String,
        private val onImageClick: ((Int) -> Unit)? = null
) : BaseBindingItem<ItemSliderBinding>(R.layout.item_slider) {

    /**
     * Any two SliderItems count as the same item, so Groupie's diff updates rows in place rather
     * than moving them; only a different imagePath counts as changed content.
     */
    override fun isSameAs(other: Item<*>) = other is SliderItem

    override fun hasSameContentAs(other: Item<*>) =
            other is SliderItem && other.imagePath == imagePath

    override fun bind(viewBinding: ItemSliderBinding, position: Int) {
        viewBinding.image.load(imagePath)
        viewBinding.image.setOnClickListener {
            // The listener captures the position passed to this bind call.
            onImageClick?.invoke(position)
        }
    }

    override fun initializeViewBinding(view: View): ItemSliderBinding =
            ItemSliderBinding.bind(view)
}
