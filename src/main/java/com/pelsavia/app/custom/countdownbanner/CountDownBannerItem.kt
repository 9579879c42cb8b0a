/*
 * A Groupie list row for a countdown banner. It shows the title and description joined into one
 * string and a remaining-time text, and colours both from hex fields. The time is parsed from
 * dateString on each bind and turned into plural-aware text, and the date view is hidden when that
 * text is empty.
 */
package com.pelsavia.app.custom.countdownbanner

import android.content.res.Resources
import android.view.View

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemCountDownBannerBinding
import com.pelsavia.app.utils.delegate.toCountDownDate
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.setBackgroundColorHex
import com.pelsavia.base.extensions.setTextColorHex
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Item

data class CountDownBannerItem(
    val title: String,
    val description: String,
    val date: CountDownDate,
    val dateString: String,
    val descriptionBackgroundColorHex: String,
    val descriptionTextColorHex: String,
    val deepLink: String,
    val isVisible: Boolean,
) : BaseBindingItem<ItemCountDownBannerBinding>(R.layout.item_count_down_banner, false) {

    /**
     * Any two banner items count as the same row, so a new banner rebinds the existing view
     * instead of replacing it.
     */
    override fun isSameAs(other: Item<*>) =
        other is CountDownBannerItem

    /**
     * Data-class equality compares every field, so a change to any one of them triggers a rebind.
     */
    override fun hasSameContentAs(other: Item<*>) =
        other is CountDownBannerItem && this == other

    override fun bind(viewBinding: ItemCountDownBannerBinding, position: Int) {
        viewBinding.description.text = viewBinding.root.context.getString(
            R.string.concat_two_strings,
            title,
            description
        )
        viewBinding.date.text =
            dateString.toCountDownDate()
                .show(viewBinding.date.resources)
        // Hidden exactly when show returns an empty string, that is when days is -1.
        viewBinding.date.visible(viewBinding.date.text.isNotEmpty())

        viewBinding.root.setBackgroundColorHex(descriptionBackgroundColorHex)
        viewBinding.description.setTextColorHex(descriptionTextColorHex)
    }

    override fun initializeViewBinding(view: View): ItemCountDownBannerBinding {
        return ItemCountDownBannerBinding.bind(view)
    }

    /**
     * Each count is passed both as the plural quantity and as the format argument. With days 2,
     * the result joins the days and hours strings; with days 0, it joins the hours and minutes
     * strings.
     */
    private fun CountDownDate.show(resources: Resources): String {
        val daysStr =
            resources.getQuantityString(R.plurals.count_down_days, days, days)
        val hourStr =
            resources.getQuantityString(R.plurals.count_down_hours, hours, hours)
        val minuteStr =
            resources.getQuantityString(R.plurals.count_down_minute, minutes, minutes)

        return when {
            days > 0 -> "$daysStr $hourStr"
            days == -1 -> ""
            else -> "$hourStr $minuteStr"
        }
    }
}
