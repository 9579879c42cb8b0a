/*
 * Renders a section header: a title, an optional second half of the title, a subtitle, an optional
 * description and an optional arrow. Padding, text size and the click listener are applied once
 * when the view binding is created, while text and visibility are set on every bind.
 */
package com.pelsavia.app.viewmodel.profile.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSectionBinding
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.setDebouncedClickListener

internal class SectionItem(
    private val title: String,
    private val secondHalfTitle: String = "",
    private val cityTitle: String = "",
    private val descriptionTitle: String = "",
    private val paddingTop: Int = 16,
    private val paddingBottom: Int = 6,
    private val textSize: Float = 22f,
    private val isArrowVisible: Boolean = true,
    private val onClick: (() -> Unit)? = null
) : BaseBindingItem<ItemSectionBinding>(
    R.layout.item_section
) {
    /**
     * Id and view type hash the plain concatenation of all four strings, so "Ne" + "ws" and "News"
     * + "" give equal values.
     */
    override fun getId(): Long = (title + secondHalfTitle + cityTitle + descriptionTitle).hashCode().toLong()

    override fun getViewType(): Int = (title + secondHalfTitle + cityTitle + descriptionTitle).hashCode()

    override fun bind(viewBinding: ItemSectionBinding, position: Int) {
        // The arrow takes no space when hidden, because it is set to gone rather than invisible.
        viewBinding.appCompatImageView4.setVisibility(if (isArrowVisible) View.VISIBLE else View.GONE)

        // The second half is only ever hidden here, when empty; this code never makes it visible.
        if (secondHalfTitle.isEmpty()) {
            viewBinding.halfTitle.setVisibility(View.GONE)
        }
        viewBinding.subTitle.text = cityTitle
        viewBinding.halfTitle.text = secondHalfTitle
        viewBinding.categoryName.text = title
        // The description is shown only for non-empty text and is otherwise left as the layout
        // defines it.
        if (!descriptionTitle.isEmpty()) {
            viewBinding.description.visibility = View.VISIBLE
            viewBinding.description.text =  descriptionTitle
        }
    }

    override fun initializeViewBinding(view: View): ItemSectionBinding {
        val binding = ItemSectionBinding.bind(view)
        // Paddings are in units converted by toPx, defaulting to 16 at the top and 6 at the
        // bottom, with no horizontal padding.
        binding.root.setPadding(0, paddingTop.toPx(), 0, paddingBottom.toPx())
        binding.categoryName.textSize = textSize

        // The whole row is clickable through a debounced listener; with no onClick a tap does
        // nothing.
        binding.root.setDebouncedClickListener {
            onClick?.invoke()
        }
        return binding
    }
}
