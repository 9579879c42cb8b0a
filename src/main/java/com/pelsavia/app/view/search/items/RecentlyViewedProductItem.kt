/*
 * Card for one recently viewed product, showing its thumbnail, its brand and name, and its current
 * price. The old price is shown only when the product has one, and each bind fills every field.
 */
package com.pelsavia.app.view.search.items

import android.view.View
import android.widget.ImageView
import com.pelsavia.app.R
import com.pelsavia.app.custom.price.PriceTextView
import com.pelsavia.app.databinding.ItemSearchProductsRecentlyViewedItemBinding
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.load
import com.pelsavia.base.extensions.visible

class RecentlyViewedProductItem(
    val product: ProductLightDom
) : BaseBindingItem<ItemSearchProductsRecentlyViewedItemBinding>(
    R.layout.item_search_products_recently_viewed_item
) {

    override fun bind(viewBinding: ItemSearchProductsRecentlyViewedItemBinding, position: Int) {
        with(viewBinding) {
            // Taps on the inner container are forwarded to the root, so click handling attached to
            // the root still fires.
            container.setOnClickListener { root.performClick() }

            bindPrice(priceText, oldPriceText)
            loadImage(productImage)
            // A null name leaves just the brand followed by a space, for example "Acme ".
            productBrandAndNameText.text = product.brand.name + " " + (product.name ?: "")
        }
    }

    override fun initializeViewBinding(view: View) =
        ItemSearchProductsRecentlyViewedItemBinding.bind(view)

    private fun loadImage(image: ImageView) {
        image.load(product.thumbnail)
    }

    private fun bindPrice(priceText: PriceTextView, oldPriceText: PriceTextView) {
        // A null or empty old price hides that view and gives the main price Standard styling;
        // otherwise the old price is shown and the main price gets NewPrice styling. Both branches
        // set visibility explicitly because a reused view may keep the previous product's state.
        val priceType = if (product.oldPrice.isNullOrEmpty()) {
            oldPriceText.gone()
            PriceTextView.PriceType.Standard
        } else {
            oldPriceText.visible()
            oldPriceText.setPrice(product.oldPrice)
            PriceTextView.PriceType.NewPrice
        }
        priceText.setPrice(product.price, priceType)
    }
}
