/*
 * Renders one color chip: a checked or unchecked background, the title in white or black, and for
 * real colors a swatch filled from the hex value. Views are reused across items, so bind stores
 * the item in the container's tag. The click listener created with the binding reads the current
 * item from that tag, toggles its checked flag, rebinds and calls the item's listener.
 */
package com.pelsavia.app.view.filters_sort.items

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortColorListItemBinding
import com.pelsavia.app.models.filters.content.ColorContentItemDom
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.updateMargin
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Item

class ColorListItem(
    val color: ColorContentItemDom,
    private val listener: ((ColorContentItemDom) -> Unit)? = null
) :
    BaseBindingItem<ItemFiltersSortColorListItemBinding>(R.layout.item_filters_sort_color_list_item) {

    /**
     * Two chips are the same row when their color ids match; their content differs when the
     * ColorContentItemDom instances are unequal, which triggers a rebind.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is ColorListItem && other.color.id == color.id
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ColorListItem && other.color == color
    }

    override fun initializeViewBinding(view: View): ItemFiltersSortColorListItemBinding {
        return ItemFiltersSortColorListItemBinding.bind(view).apply {
            colorContainer.setOnClickListener {
                val item = it.tag as? ColorListItem ?: return@setOnClickListener
                val color = item.color
                color.checked = !color.checked
                // The chip is rebound at once so the background and text color show the new
                // checked state without waiting for the adapter.
                item.bind(this, 1)
                item.listener?.invoke(color)
            }
        }
    }

    override fun bind(viewBinding: ItemFiltersSortColorListItemBinding, position: Int) {
        viewBinding.colorContainer.tag = this
        viewBinding.colorContainer.background = ContextCompat.getDrawable(
            viewBinding.root.context, if (color.checked) {
                R.drawable.bg_checked_button_checked
            } else {
                R.drawable.bg_checked_button_not_checked
            }
        )
        viewBinding.tvColor.apply {
            text = color.title
            setTextColor(
                ContextCompat.getColor(
                    viewBinding.root.context,
                    if (color.checked) R.color.white else R.color.black
                )
            )
        }
        // The special all and show-all chips hide the swatch and get a text margin of 8dp instead
        // of 4dp.
        if (color.isAllItem() || color.isShowAllItem()) {
            viewBinding.colorViewContainer.gone()
            viewBinding.tvColor.updateMargin(SizeUtils.dp2px(8))
        } else {
            viewBinding.colorViewContainer.visible()
            viewBinding.tvColor.updateMargin(SizeUtils.dp2px(4))

            // White and black, matched case-insensitively, get bordered drawables instead of a
            // flat fill.
            if ("ffffff".equals(color.hex, ignoreCase = true)) {
                viewBinding.colorView.background = ContextCompat.getDrawable(
                    viewBinding.root.context,
                    R.drawable.bg_round_black_border
                )
            } else if ("000000".equals(color.hex, ignoreCase = true)) {
                viewBinding.colorView.background = ContextCompat.getDrawable(
                    viewBinding.root.context,
                    R.drawable.bg_round_white_border
                )
            } else {
                // A hash is prepended to hex before parsing; a value that cannot be parsed leaves
                // the swatch's earlier background in place.
                try {
                    viewBinding.colorView.setBackgroundColor(Color.parseColor("#" + color.hex))
                } catch (e: IllegalArgumentException) {
                    // ignore, we cant parse color
                }
            }
        }
    }
}
