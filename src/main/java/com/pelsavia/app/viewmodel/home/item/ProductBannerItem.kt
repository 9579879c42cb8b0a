/*
 * Shows a product banner with a title, a subtitle, a thumbnail and an optional advertising frame,
 * and sends taps to the caller's callbacks. The root click listener is attached only once, when
 * the view binding is made. It finds the item to act on through the root view's tag, which every
 * bind overwrites, so a tap always goes to the item bound last. Side margins for the SINGLE type
 * are set at binding creation, from the item that created the binding.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.View
import android.widget.LinearLayout
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProductBannerBinding
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.models.home.AdvertisingDom
import com.pelsavia.app.models.home.ProductBannerItemDom
import com.pelsavia.app.models.home.ProductType
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load
import com.xwray.groupie.Item

class ProductBannerItem(
    val productBannerItemDom: ProductBannerItemDom,
    val productType: ProductType = ProductType.LIST,
    private val onClick: ((String) -> Unit)? = null,
    private val onBind: ((ProductBannerItemDom) -> Unit)? = null,
    private val onAdImageClick: ((advertDom: AdvertisingDom) -> Unit)? = null,
) : BaseBindingItem<ItemProductBannerBinding>(R.layout.item_product_banner) {

    /**
     * Any two ProductBannerItems count as the same entry, and content changes are found by
     * comparing the whole banner record.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is ProductBannerItem

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ProductBannerItem && other.productBannerItemDom == productBannerItemDom
    }

    override fun initializeViewBinding(view: View) = ItemProductBannerBinding.bind(view).apply {
        root.setOnClickListener {
            // The tap goes to the item bound last, which bind keeps in the tag. LIST sends the
            // item id and SINGLE sends the deeplink. Any other type ignores the tap.
            val item = root.tag as ProductBannerItem
            when (item.productType) {
                ProductType.LIST -> {
                    item.onClick?.invoke(item.productBannerItemDom.id)
                }
                ProductType.SINGLE -> {
                    item.onClick?.invoke(item.productBannerItemDom.deeplink)
                }
                else -> {
                }
            }
        }
        // Runs only when the binding is first made. The new LinearLayout params keep just the
        // existing width and height, and add 16.toPx() margins on the left and right with no
        // vertical margin.
        if (productType == ProductType.SINGLE) {
            val params = LinearLayout.LayoutParams(root.layoutParams.width, root.layoutParams.height)
            params.setMargins(16.toPx(), 0,
                16.toPx(), 0)
            root.layoutParams = params
        }
    }

    override fun bind(viewBinding: ItemProductBannerBinding, position: Int) {
        // The tag is set first because the root click listener from initializeViewBinding reads it
        // to find the tapped item.
        viewBinding.root.tag = this
        viewBinding.title.text = productBannerItemDom.name
        viewBinding.description.text = productBannerItemDom.subtitle
        viewBinding.image.load(productBannerItemDom.thumbnail)

        with(productBannerItemDom.advertisingDom) {
            // The ad frame is hidden only when inn, advertiser and token are all null or blank,
            // which includes having no advertising record at all. For example, a non-blank
            // advertiser with a null inn and a null token still shows the frame.
            if (
                this?.inn.isNullOrBlank() 
                && this?.advertiser.isNullOrBlank() 
                && this?.token.isNullOrBlank()
            ) {
                viewBinding.adFrame.visibility = View.GONE
            } else {
                viewBinding.adFrame.apply {

                    visibility = View.VISIBLE
                    // Each bind that shows the frame replaces the previous listener. The listener
                    // passes the current advertising record to onAdImageClick.
                    setOnClickListener {
                        productBannerItemDom.advertisingDom?.let { advert ->
                            onAdImageClick?.invoke(advert)
                        }
                    }
                }
            }
        }
    }
}
