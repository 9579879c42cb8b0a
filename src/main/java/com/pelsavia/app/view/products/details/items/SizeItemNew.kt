/*
 * Binds one size cell: an optional badge image, a text label, a background and text colour chosen
 * by the size's checked flag, and a dimmed, disabled look for sizes that can be neither ordered
 * nor bought offline. A tap only hands the size to the optional onSizeSelected; the item changes
 * no state itself, so its owner must update checked and rebind for the look to change.
 */
package com.pelsavia.app.view.products.details.items

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSizeNewBinding
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.load
import com.pelsavia.base.extensions.visible

class SizeItemNew(
        private val size: ProductSizeDom,
        private val onSizeSelected: ((ProductSizeDom) -> Unit)? = null
) : BaseBindingItem<ItemSizeNewBinding>(R.layout.item_size_new) {

    override fun bind(viewBinding: ItemSizeNewBinding, position: Int) {
        if (size.badgeIcon != null) {
            viewBinding.imageBadge.visible()
            with(viewBinding.imageBadge) {
                load(size.badgeIcon)
            }
        } else {
            // Clearing the drawable before hiding stops a reused view from keeping the previous
            // size's badge.
            viewBinding.imageBadge.setImageDrawable(null)
            viewBinding.imageBadge.gone()
        }

        // Enabled when availableToOrder or offline is true; otherwise the container is disabled
        // and drawn at half alpha, and a disabled view does not run its click listener on touch.
        if (size.availableToOrder || size.offline) {
            viewBinding.container.accessible(true)
        } else {
            viewBinding.container.accessible(false)
        }

        // A NO_SIZE value is shown on its own; otherwise the first two values are joined, e.g.
        // "42" and "44" give "42 RU / 44", so a size without NO_SIZE needs at least two values.
        viewBinding.sizeRu.text = size.sizeValues.find { it.value == SizeItemContainer.NO_SIZE }?.value
                ?: (size.sizeValues[0].value + " RU / " + size.sizeValues[1].value)

        with(viewBinding.sizeRu) {
            updateTextView(this)
        }

        with(viewBinding.container) {
            background = ContextCompat.getDrawable(
                viewBinding.root.context,
                    if (size.checked) R.drawable.bg_size_item_checked else R.drawable.bg_size_item_not_checked
            )
            setOnClickListener {
                onSizeSelected?.invoke(size)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemSizeNewBinding =
            ItemSizeNewBinding.bind(view)

    private fun updateTextView(textView: TextView) {
        textView.apply {
            setTextColor(ContextCompat.getColor(textView.context, if (size.checked) R.color.white else R.color.black))
        }
    }

    private fun LinearLayout.accessible(value: Boolean) {
        isEnabled = value
        alpha = if (value) 1f else 0.5f
    }
}
