/*
 * Renders one color filter chip whose background and text color follow its checked state and whose
 * click hands the item to listener. Real colors get a swatch and a 4dp text margin, while the
 * "all" and "show all" items hide the swatch and use 8dp instead.
 */
package com.pelsavia.app.view.filters_sort.viewholder

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortColorListItemBinding
import com.pelsavia.app.models.filters.content.ColorContentItemDom
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.updateMargin
import com.pelsavia.base.extensions.visible

class ColorItemViewHolder(
    private val binding: ItemFiltersSortColorListItemBinding,
    private val listener: (ColorContentItemDom) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(color: ColorContentItemDom) {
        binding.colorContainer.setOnClickListener {
            listener.invoke(color)
        }
        // Every view property is set on each bind because a recycled holder still carries the
        // previous item's drawable, text color and visibility.
        binding.colorContainer.background =
            ContextCompat.getDrawable(
                binding.root.context,
                if (color.checked) R.drawable.bg_checked_button_checked else R.drawable.bg_checked_button_not_checked
            )
        binding.tvColor.text = color.title
        binding.tvColor.setTextColor(
            ContextCompat.getColor(
                binding.root.context, if (color.checked) R.color.white else R.color.black
            )
        )
        if (color.isAllItem().not() && color.isShowAllItem().not()) {
            binding.colorViewContainer.visible()
            binding.tvColor.updateMargin(SizeUtils.dp2px(4))
            // White swatches get a border so they stay visible on a white background
            if ("ffffff".equals(color.hex, true)) {
                binding.colorView.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.bg_round_black_border)
            } else {
                // The hex is kept without a leading '#', so "ff0000" becomes "#ff0000";
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                binding.colorView.setBackgroundColor(
                    Color.parseColor("#" + color.hex)
                )
            }
        } else {
            binding.colorViewContainer.gone()
            binding.tvColor.updateMargin(SizeUtils.dp2px(8))
        }
    }
}
