/*
 * Draws one selectable row in a filter value list. The row shows the title with its count, greyed
 * when the value is disabled. A colour dot appears at the start when a hex code is present, and a
 * check mark appears at the end when the value is checked.
 */
package com.pelsavia.app.view.filters_sort.new_filters.items

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortBrandsSearchItemBinding
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.models.filters.content.NewFilterContentItemDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class NewFilterCheckableItem(val value: NewFilterContentItemDom) :
    BaseBindingItem<ItemFiltersSortBrandsSearchItemBinding>(R.layout.item_filters_sort_brands_search_item) {
    override fun bind(viewBinding: ItemFiltersSortBrandsSearchItemBinding, position: Int) {
        with(viewBinding.tvTitle) {
            // Both arguments go into the concat_two_strings resource, e.g. title "Red" with count
            // 5 passes "Red" and "(5)".
            text = resources.getString(R.string.concat_two_strings, value.title, "(${value.count})")
            // The colour is set on both branches because this item can be recycled, so a reused
            // view must not keep the grey of a previous disabled value.
            if (value.disable) {
                setTextColor(resources.getColor(R.color.gray_light, null))
            } else {
                setTextColor(Color.BLACK)
            }

            val colorItem: GradientDrawable? = if (value.hex.isNotEmpty()) {
                GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setSize(16.toPx(), 16.toPx())
                    setColor(Color.parseColor("#${value.hex}"))
                    // This is the opposite test to the bubble chip: near-white colours (luminance
                    // above 0.9, e.g. FFFFFF at 1.0) get a 2px black outline.
                    if (ColorUtils.calculateLuminance(Color.parseColor("#${value.hex}")) > 0.9) {
                        setStroke(2, Color.BLACK)
                    }
                }
            } else {
                null
            }

            val checkImage = if (value.checked) {
                ContextCompat.getDrawable(context, R.drawable.check_mark_new)
            } else {
                null
            }
            // Both drawables are set on every bind, null included, so a recycled row drops a dot
            // or check mark left over from an earlier value.
            setCompoundDrawablesWithIntrinsicBounds(colorItem, null, checkImage, null)
        }
    }

    override fun initializeViewBinding(view: View): ItemFiltersSortBrandsSearchItemBinding {
        return ItemFiltersSortBrandsSearchItemBinding.bind(view)
    }
}
