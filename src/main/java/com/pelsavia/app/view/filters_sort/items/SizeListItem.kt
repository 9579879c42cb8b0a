/*
 * Draws one size cell in one of three modes: the "all" entry with a second label, the "..."
 * show-more entry, or a plain size showing its first size value. Text colour and background follow
 * the checked flag, and out-of-stock sizes get a separator-coloured label. Diffing matches cells
 * by size id and redraws them when the size objects differ.
 */
package com.pelsavia.app.view.filters_sort.items

import android.view.View
import androidx.core.content.ContextCompat
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortSizeListItemBinding
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.getColor
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Item

class SizeListItem(val item: ProductSizeDom) :
    BaseBindingItem<ItemFiltersSortSizeListItemBinding>(
        R.layout.item_filters_sort_size_list_item,
        !item.outOfStock
    ) {
    override fun bind(viewBinding: ItemFiltersSortSizeListItemBinding, position: Int) {
        if (item.isAllItem()) {
            viewBinding.tvTwo.visible()
            viewBinding.tvOne.setText(R.string.all)
            // Only the "all" entry shows the second label, coloured white when checked and
            // semi-transparent black otherwise.
            viewBinding.tvTwo.setTextColor(
                viewBinding.root.getColor(
                    if (item.checked) R.color.white else R.color.black_transparent
                )
            )
        } else if (item.isShowAllItem()) {
            viewBinding.tvTwo.gone()
            viewBinding.tvOne.text = "..."
        } else {
            viewBinding.tvTwo.gone()
            // Needs at least one entry in sizeValues, otherwise the index lookup throws.
            viewBinding.tvOne.text = item.sizeValues[0].value
        }

        viewBinding.tvOne.setTextColor(
            viewBinding.root.getColor(
                if (!item.checked) R.color.black else R.color.white
            )
        )

        viewBinding.container.background = ContextCompat.getDrawable(
            viewBinding.root.context,
            if (item.checked) R.drawable.bg_size_item_checked else R.drawable.bg_size_item_not_checked
        )

        // Must come after the checked-based colour above so that it overrides it for out-of-stock
        // sizes.
        if (item.outOfStock) {
            viewBinding.tvOne.setTextColor(
                ContextCompat.getColor(
                    viewBinding.root.context,
                    R.color.i_os_system_separators_light_separat
                )
            )
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity is the size id, so a size whose checked state changes is updated in place.
        return other is SizeListItem && other.item.id == item.id
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SizeListItem && other.item == item
    }

    override fun initializeViewBinding(view: View): ItemFiltersSortSizeListItemBinding {
        return ItemFiltersSortSizeListItemBinding.bind(view)
    }
}
