/*
 * Draws one removable chip for a single filter value. The chip shows the value's title, an
 * optional round colour dot at the start and a delete icon at the end. The dot is built from the
 * value's hex code, and tapping the chip hands the value to listener.
 */
package com.pelsavia.app.view.filters_sort.new_filters.items

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortBrandBubbleItemBinding
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.models.filters.content.NewFilterContentItemDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class NewFilterBubbleListItem(
    val value: NewFilterContentItemDom,
    private val listener: (content: NewFilterContentItemDom) -> Unit
) : BaseBindingItem<ItemFiltersSortBrandBubbleItemBinding>(
    R.layout.item_filters_sort_brand_bubble_item
) {
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemFiltersSortBrandBubbleItemBinding> {
        super.createViewHolder(itemView).apply {
            binding.tvBubble.setOnClickListener { listener(value) }
        }
        return super.createViewHolder(itemView)
    }

    override fun bind(viewBinding: ItemFiltersSortBrandBubbleItemBinding, position: Int) {
        with (viewBinding.tvBubble) {
            text = value.title
            // hex is stored without the leading '#', so one is prepended before parsing;
            // Color.parseColor accepts RRGGBB or AARRGGBB and throws IllegalArgumentException on
            // anything else. An empty hex means no dot.
            val circleItem: GradientDrawable? = if (value.hex.isNotEmpty()) {
                GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setSize(16.toPx(), 16.toPx())
                    setColor(Color.parseColor("#${value.hex}"))
                    // Very dark colours get a 2px white outline: hex 000000 has luminance 0 and is
                    // outlined, while FFFFFF has luminance 1.0 and is not. The stroke width is raw
                    // pixels, not dp.
                    if (ColorUtils.calculateLuminance(Color.parseColor("#${value.hex}")) < 0.1) {
                        setStroke(2, Color.WHITE)
                    }
                }.also {
                    // The padding is changed only when a dot exists; without one the layout's own
                    // padding is kept.
                    setPadding(8.toPx(), 0, 16.toPx(), 0)
                }
            } else {
                null
            }
            // Intrinsic bounds size the dot from the 16dp size set above; the delete icon is
            // always shown on the end side.
            setCompoundDrawablesWithIntrinsicBounds(
                circleItem,
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_delete_white),
                null
            )
        }
    }

    override fun initializeViewBinding(view: View): ItemFiltersSortBrandBubbleItemBinding {
        return ItemFiltersSortBrandBubbleItemBinding.bind(view)
    }

    override fun isRecyclable() = false
}
