/*
 * Shows one home-screen strip banner from its StripBannerItemDom as a Groupie list row. bind()
 * sets the title and the gift view, applies colors parsed from strings with fixed fallbacks, and
 * wires the click to pass the deeplink to the optional callback. The two comparison methods steer
 * list diffing.
 */
package com.pelsavia.app.viewmodel.home.item

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemStripBannerBinding
import com.pelsavia.app.models.home.StripBannerItemDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Item

class StripBannerItem(
    private val stripBannerItemDom: StripBannerItemDom,
    private val onClick: ((deeplink: String) -> Unit)? = null
) :
    BaseBindingItem<ItemStripBannerBinding>(R.layout.item_strip_banner) {
    override fun bind(viewBinding: ItemStripBannerBinding, position: Int) {
        // This matches the escaped text literally. When it is found, it is stripped from the title
        // and giftCards is shown; otherwise giftCards is hidden, so a reused view resets.
        if (stripBannerItemDom.title.contains("\\ud83c\\udf81")) {
            viewBinding.title.text = stripBannerItemDom.title.replace("\\ud83c\\udf81", "")
            viewBinding.giftCards.visible()
        } else {
            viewBinding.title.text = stripBannerItemDom.title
            viewBinding.giftCards.gone()
        }

        // parseColor throws IllegalArgumentException on an unrecognized string, so a bad color
        // falls back to black text here and to a white background below.
        try {
            viewBinding.title.setTextColor(
                ColorStateList.valueOf(
                    Color.parseColor(
                        stripBannerItemDom.textColor
                    )
                )
            )
        } catch (e: IllegalArgumentException) {
            viewBinding.title.setTextColor(Color.BLACK)
        }
        try {
            viewBinding.clickableLayout.setBackgroundColor(
                (Color.parseColor(
                    stripBannerItemDom.backgroundColor
                ))
            )
        } catch (e: IllegalArgumentException) {
            viewBinding.clickableLayout.setBackgroundColor((Color.WHITE))
        }
        viewBinding.clickableLayout.setOnClickListener {
            onClick?.invoke(stripBannerItemDom.deeplink)
        }
    }

    /**
     * Any two strip banners count as the same row, so only hasSameContentAs decides whether the
     * row is rebound.
     */
    override fun isSameAs(other: Item<*>) = other is StripBannerItem

    override fun hasSameContentAs(other: Item<*>) =
        (other as? StripBannerItem)?.stripBannerItemDom == this.stripBannerItemDom

    override fun initializeViewBinding(view: View) = ItemStripBannerBinding.bind(view)
}
