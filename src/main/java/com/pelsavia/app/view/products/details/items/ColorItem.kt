/*
 * Shows one color swatch: a value containing "http" is loaded as an image, and any other value is
 * parsed as a color string and set as the background.
 */
package com.pelsavia.app.view.products.details.items

import android.graphics.Color
import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemColorsContainerBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load

class ColorItem(private val color: String?) : BaseBindingItem<ItemColorsContainerBinding>(R.layout.item_colors_container) {
    override fun bind(viewBinding: ItemColorsContainerBinding, position: Int) {
        if (color?.contains("http") == true) {
            viewBinding.itemColor.load(color)
        } else {
            // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
            // IllegalArgumentException on text it cannot parse, so non-URL values must be in such
            // a form.
            viewBinding.itemColor.setBackgroundColor(Color.parseColor(color))
        }
    }

    override fun initializeViewBinding(view: View): ItemColorsContainerBinding = ItemColorsContainerBinding.bind(view)
}
