/*
 * Binds one ordered product row: badge, brand, name, colour swatch, image, size label, product
 * code and price, and a tap reports the product id. The badge state is chosen first, then the
 * swatch, whose border drawBorder decides last. The price comes after that, and a differing old
 * price switches the current price to its new-price style.
 */
package com.pelsavia.app.viewmodel.order_detailed.items

import android.graphics.Color
import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.custom.price.PriceTextView
import com.pelsavia.app.databinding.ItemOrderProductBinding
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.load
import com.pelsavia.base.extensions.visible
import java.util.Locale

class OrderProductItem(
    private val product: ProductLightDom,
    private val needToShowPurchasedBadge: Boolean,
    private val onProductClickListener: (String) -> Unit,
) : BaseBindingItem<ItemOrderProductBinding>(R.layout.item_order_product) {

    override fun initializeViewBinding(view: View): ItemOrderProductBinding =
        ItemOrderProductBinding.bind(view)

    override fun bind(viewBinding: ItemOrderProductBinding, position: Int) {
        // Out of stock wins over the purchase badge. Every branch sets all three of
        // outOfStockView, tvNotInStock and priceText, so a reused view keeps nothing from an
        // earlier product.
        when {
            product.size.outOfStock -> with(viewBinding) {
                outOfStockView.visible()
                tvNotInStock.visible()
                tvNotInStock.text = root.resources.getString(R.string.out_of_stock)
                tvNotInStock.setBackgroundColor(
                    root.resources.getColor(
                        R.color.gray_light,
                        null
                    )
                )
                // Only the current price is hidden here; the old-price block below still runs.
                priceText.gone()
            }

            needToShowPurchasedBadge -> with(viewBinding) {
                // Purchased items drop the overlay and get a marker-coloured badge; unpurchased
                // items keep the overlay with a grey badge.
                if (product.isPurchased) {
                    outOfStockView.gone()
                    tvNotInStock.visible()
                    tvNotInStock.text = root.resources.getString(R.string.purchased)
                    tvNotInStock.setBackgroundColor(
                        root.resources.getColor(
                            R.color.marker_new,
                            null
                        )
                    )
                    priceText.visible()
                } else {
                    outOfStockView.visible()
                    tvNotInStock.visible()
                    tvNotInStock.text = root.resources.getString(R.string.not_purchased)
                    tvNotInStock.setBackgroundColor(
                        root.resources.getColor(
                            R.color.gray_light,
                            null
                        )
                    )
                    priceText.visible()
                }
            }

            else -> with(viewBinding) {
                outOfStockView.gone()
                tvNotInStock.gone()
                priceText.visible()
            }
        }

        viewBinding.brandNameText.text = product.brand.name
        viewBinding.productNameText.text = product.name
        val color = product.color.hex?.lowercase(Locale.getDefault())
        // The lowercased hex matches in any case. White and black get the opposite colour as
        // border, other values fill both views, and a null or empty hex leaves the swatch
        // untouched. A hex that parseColor can't read throws IllegalArgumentException.
        when {
            color.equals("ffffff") -> {
                viewBinding.itemColorBorder.setBackgroundColor(Color.parseColor("#000000"))
                viewBinding.itemColor.setBackgroundColor(Color.parseColor("#ffffff"))
            }

            color.equals("000000") -> {
                viewBinding.itemColorBorder.setBackgroundColor(Color.parseColor("#ffffff"))
                viewBinding.itemColor.setBackgroundColor(Color.parseColor("#000000"))
            }

            color.isNullOrEmpty().not() -> {
                viewBinding.itemColor.setBackgroundColor(Color.parseColor("#$color"))
                viewBinding.itemColorBorder.setBackgroundColor(Color.parseColor("#$color"))
            }
        }

        // The border colour chosen in the when above is replaced here, so drawBorder alone decides
        // the final border: black or transparent.
        if (product.color.drawBorder) {
            viewBinding.itemColorBorder.setBackgroundColor(Color.BLACK)
        } else {
            viewBinding.itemColorBorder.setBackgroundColor(Color.TRANSPARENT)
        }

        viewBinding.productImage.load(product.image.x1)
        viewBinding.colorName.text = product.color.title

        viewBinding.sizeText.text = getTextBySize(product.size.sizeValues)
        viewBinding.itemCode.text = product.size.productCode

        // The old price shows only when it is non-empty, not "0" and different from price. Price
        // "1500" with old price "2000" shows both and uses NewPrice; an old price of "1500" or "0"
        // hides it and uses Standard.
        val currentPriceType =
            if (!product.oldPrice.isNullOrEmpty() && (product.price != product.oldPrice) && (product.oldPrice != "0")) {
                viewBinding.oldPriceText.visible()
                viewBinding.oldPriceText.setPrice(product.oldPrice, PriceTextView.PriceType.Old)
                PriceTextView.PriceType.NewPrice
            } else {
                viewBinding.oldPriceText.gone()
                PriceTextView.PriceType.Standard
            }
        viewBinding.priceText.setPrice(product.price, currentPriceType)

        viewBinding.container.setOnClickListener {
            onProductClickListener(product.productId)
        }
    }

    /**
     * With several values, a non-default one gives "value (country " and the default one gives its
     * value with - turned into /. The non-default part comes first, the last value of each kind
     * wins, and the trailing ")" closes the label, so values 8 for US and 40-41 give "8 (US
     * 40/41)". With one value or none, only a default counts: "40-41" gives "(40/41)", and an
     * empty list or a lone non-default value gives "()".
     */
    private fun getTextBySize(sizes: List<ProductSizeDom.SizeValueDom>): CharSequence {
        return if (sizes.size > 1) {
            var textSizeUs: CharSequence = ""
            var textSize: CharSequence = ""
            sizes.forEach {
                if (it.type == "default") {
                    textSize = it.value.replace("-", "/")
                } else {
                    textSizeUs = "${it.value} (${it.country} "
                }
            }
            "$textSizeUs$textSize"
        } else {
            sizes.firstOrNull {
                it.type == "default"
            }?.value?.replace("-", "/")
                ?.let {
                    "($it"
                } ?: "("
        } + ")"
    }

}
