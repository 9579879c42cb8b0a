/*
 * Renders one applied-filter chip from an AppliedFilterDom. bind chooses the label, derives a
 * checked state, then sets the colours and shows a trailing remove icon only when the chip is
 * checked. A tap on the text sends the filter id to filterClickedListener, and a tap on the
 * drawable sends it to removeFilterClickedListener. Which of the two fires is decided by
 * TextViewWithClickableDrawables, using the drawablePosition that bind sets at its end.
 */
package com.pelsavia.app.view.products.list.items

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.pelsavia.app.R
import com.pelsavia.app.custom.textview.TextViewWithClickableDrawables
import com.pelsavia.app.databinding.ItemAppliedFiltersNewBinding
import com.pelsavia.app.models.filters.AppliedFilterDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class NewAppliedFiltersItem(
    private val filter: AppliedFilterDom,
    private val filterClickedListener: (String) -> Unit,
    private val removeFilterClickedListener: (String) -> Unit
) : BaseBindingItem<ItemAppliedFiltersNewBinding>(layoutId = R.layout.item_applied_filters_new) {

    override fun initializeViewBinding(view: View) = ItemAppliedFiltersNewBinding.bind(view)

    override fun bind(viewBinding: ItemAppliedFiltersNewBinding, position: Int) {
        val tvTitle: TextViewWithClickableDrawables = viewBinding.tvTitle
        // The range label applies only when both chosenMin and chosenMax are set; with just one of
        // them the label falls through to the count branches. Example: min 10 and max 50 format
        // the title, 10, 50 and the suffix, or an empty suffix when rangeSuffix is null.
        tvTitle.text = when {
            filter.chosenMin != null && filter.chosenMax != null -> {
                tvTitle.resources.getString(
                    R.string.from_to_with_values,
                    filter.title,
                    filter.chosenMin,
                    filter.chosenMax,
                    filter.rangeSuffix.orEmpty()
                )
            }
            filter.numberOfFiltersApplied == 0 -> {
                filter.title
            }
            else -> {
                tvTitle.resources.getString(
                    R.string.filter_with_quantity,
                    filter.title,
                    filter.numberOfFiltersApplied
                )
            }
        }

        // && binds tighter than ||, so this reads as a nonzero count, or both range ends set,
        // which matches the label choice above.
        val isChecked = filter.numberOfFiltersApplied != 0 || filter.chosenMin != null && filter.chosenMax != null
        val textColor: Int
        val backgroundColor: Int
        // A disabled filter gets the muted colours even when checked, but the remove icon below
        // still follows isChecked alone.
        when {
            filter.disable == true -> {
                textColor = ResourcesCompat.getColor(tvTitle.resources, R.color.black_transparent, null)
                backgroundColor = ResourcesCompat.getColor(tvTitle.resources, R.color.gray_popup_color, null)
            }
            isChecked -> {
                textColor = ResourcesCompat.getColor(tvTitle.resources, R.color.white, null)
                backgroundColor = ResourcesCompat.getColor(tvTitle.resources, R.color.black, null)
            }
            else -> {
                textColor = ResourcesCompat.getColor(tvTitle.resources, R.color.black, null)
                backgroundColor = ResourcesCompat.getColor(tvTitle.resources, R.color.gray_popup_color, null)
            }
        }
        tvTitle.setOnTextViewClickListener {
            filterClickedListener.invoke(filter.filterId)
        }
        tvTitle.setOnDrawableClickListener {
            removeFilterClickedListener.invoke(filter.filterId)
        }
        tvTitle.setTextColor(textColor)
        // Tints the existing background directly, so the layout must give tvTitle a background
        // drawable.
        tvTitle.background.setTint(backgroundColor)

        // Only the end slot, the third argument, can hold the remove icon; the start, top and
        // bottom slots are always cleared.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            if (isChecked) {
                ContextCompat.getDrawable(tvTitle.context, R.drawable.remove_filter_new)
            } else {
                null
            },
            null
        )
        // With the icon shown, the first non-null drawable is the end one at index 2. With no
        // icon, indexOfFirst returns -1, and that value is stored on the view as drawablePosition.
        val drawablePosition = tvTitle.compoundDrawables.indexOfFirst { it != null }
        tvTitle.drawablePosition = drawablePosition
    }
}
