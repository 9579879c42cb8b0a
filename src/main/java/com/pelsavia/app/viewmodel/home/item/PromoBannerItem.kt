/*
 * Shows a promo-code banner tinted with a color taken from the data. Tapping it copies the code to
 * the clipboard and then sends a confirmation message to the caller. Groupie treats all
 * PromoBannerItems as one entry and rebinds when the promo record differs.
 */
package com.pelsavia.app.viewmodel.home.item

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemPromoBannerBinding
import com.pelsavia.app.models.home.PromoBannerItemDom
import com.pelsavia.app.utils.Utils
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.Item

class PromoBannerItem(
    private val promoBannerItemDom: PromoBannerItemDom,
    private val showAlertListener: (message: String) -> Unit
) : BaseBindingItem<ItemPromoBannerBinding>(R.layout.item_promo_banner) {

    override fun isSameAs(other: Item<*>): Boolean = other is PromoBannerItem

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is PromoBannerItem && other.promoBannerItemDom == promoBannerItemDom
    }

    override fun initializeViewBinding(view: View) = ItemPromoBannerBinding.bind(view)

    override fun bind(viewBinding: ItemPromoBannerBinding, position: Int) {
        // The stored color has no leading hash, so one is added before parsing; for example,
        // "FF0000" becomes "#FF0000". Color.parseColor throws an IllegalArgumentException for text
        // it cannot parse. SRC_ATOP paints the color only over the background's existing pixels,
        // so the background keeps its shape.
        viewBinding.root.background.setColorFilter(Color.parseColor("#"+promoBannerItemDom.backgroundColor), PorterDuff.Mode.SRC_ATOP)
        viewBinding.title.text = promoBannerItemDom.title
        viewBinding.textPromo.text = promoBannerItemDom.promocode
        viewBinding.clickableLayout.setOnClickListener {
            // Copies the code under a label from R.string.promo_text, then reports
            // R.string.promo_copied through showAlertListener.
            Utils.copyTextToClipboard(
                viewBinding.root.context.getString(R.string.promo_text),
                promoBannerItemDom.promocode,
                viewBinding.root.context
            )
            showAlertListener(viewBinding.root.resources.getString(R.string.promo_copied))
        }
    }
}
