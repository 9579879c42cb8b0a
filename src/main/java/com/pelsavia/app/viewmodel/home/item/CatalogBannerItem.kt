/*
 * Shows a catalog banner image whose height is derived from the screen width, and passes its
 * deeplink to clickListener when tapped.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemCatalogBannerBinding
import com.pelsavia.app.models.home.CatalogBannerDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load

class CatalogBannerItem(
    private val catalogBannerDom: CatalogBannerDom,
    private val clickListener: (String) -> Unit
) : BaseBindingItem<ItemCatalogBannerBinding>(
    R.layout.item_catalog_banner
) {
    override fun bind(viewBinding: ItemCatalogBannerBinding, position: Int) {
        viewBinding.apply {
            val itemImage = this@apply.image
            // The cast requires the image's layout params to be ConstraintLayout.LayoutParams;
            // otherwise it throws ClassCastException. Height is the screen width divided by 1.71
            // and truncated, so 1080 px gives 631, while the width is left unchanged.
            itemImage.layoutParams = (itemImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                val width = itemImage.resources.displayMetrics.widthPixels
                height = (width / 1.71).toInt()
            }
            itemImage.load(catalogBannerDom.content.image)
            itemImage.setOnClickListener {
                // Only the deeplink string is passed on, not the banner itself.
                clickListener(catalogBannerDom.content.deeplink)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemCatalogBannerBinding {
        return ItemCatalogBannerBinding.bind(view)
    }
}
