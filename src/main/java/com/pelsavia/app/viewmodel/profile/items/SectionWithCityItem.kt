/*
 * Shows a profile section row with a title, a city subtitle and an optional arrow. The item's id
 * and its view type both come from the hash of title, cityTitle and descriptionTitle joined
 * together. Padding, text size and the click handler are set once, when the binding is created.
 * The texts and the arrow's visibility are set again on every bind.
 */
package com.pelsavia.app.viewmodel.profile.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSectionWithCityBinding
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.visible

class SectionWithCityItem(
    private val title: String,
    private val cityTitle: String = "",
    private val descriptionTitle: String = "",
    private val paddingTop: Int = 16,
    private val paddingBottom: Int = 6,
    private val textSize: Float = 22f,
    private val isArrowVisible: Boolean = true,
    private val onClick: (() -> Unit)? = null
) :
    BaseBindingItem<ItemSectionWithCityBinding>(R.layout.item_section_with_city) {

    /**
     * The texts are joined with no separator, so "ab"+"c" and "a"+"bc" give the same id, and a
     * hash collision can also make two different rows share one id.
     */
    override fun getId(): Long {
        return (title + cityTitle + descriptionTitle).hashCode().toLong()
    }

    /**
     * Each distinct text combination gets its own view type, so rows with different texts are
     * never recycled into each other's views.
     */
    override fun getViewType(): Int {
        return (title + cityTitle + descriptionTitle).hashCode()
    }

    override fun bind(viewBinding: ItemSectionWithCityBinding, position: Int) {
        if (isArrowVisible) viewBinding.appCompatImageView4.visible() else viewBinding.appCompatImageView4.gone()
        viewBinding.subTitle.text = cityTitle
        viewBinding.categoryName.text = title
    }

    override fun initializeViewBinding(view: View) = ItemSectionWithCityBinding.bind(view).apply {
        root.setPadding(0, paddingTop.toPx(), 0, paddingBottom.toPx())
        categoryName.textSize = textSize
        root.setDebouncedClickListener {
            onClick?.invoke()
        }
    }
}
