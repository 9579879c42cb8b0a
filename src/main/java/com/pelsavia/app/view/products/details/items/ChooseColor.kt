/*
 * A list row that loads a color value into its image view and reports taps, with the row's
 * position, through an optional callback.
 */
package com.pelsavia.app.view.products.details.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemChooseColorsContainerBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load

class ChooseColor(
    private val color: String?,
    private val onChooseColorClick: ((Int) -> Unit)?
) : BaseBindingItem<ItemChooseColorsContainerBinding>(R.layout.item_choose_colors_container) {

    override fun bind(viewBinding: ItemChooseColorsContainerBinding, position: Int) {
        with(viewBinding) {
            chooseColor.load(this@ChooseColor.color)
            // position is captured when the row is bound, so the callback receives the index from
            // the last bind. When the callback is null, taps do nothing.
            chooseColor.setOnClickListener { onChooseColorClick?.invoke(position) }
        }
    }

    override fun initializeViewBinding(view: View): ItemChooseColorsContainerBinding =
        ItemChooseColorsContainerBinding.bind(view)
}
