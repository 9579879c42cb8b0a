/*
 * Renders one cart line from a product and its cart. bind fills the binding's views with the stock
 * state, brand, name, colour swatch, size, product code and prices, and it connects taps to the
 * optional callbacks passed in. getId mixes matching cart error details into the id, so the
 * adapter sees a changed item when those errors change. When a callback is null, the matching tap
 * does nothing. Because cart is a var it can be replaced, and the id is recomputed from the
 * current cart each time it is asked for.
 */
package com.pelsavia.app.view.products.list.items.product

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.pelsavia.app.R
import com.pelsavia.app.custom.price.PriceTextView
import com.pelsavia.app.databinding.ItemCartProductBinding
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.error.FieldError
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.load
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter
import java.util.Locale

open class CartProductItem(
    var cart: CartDom,
    val product: ProductLightDom,
    val onProductClick: ((ProductLightDom) -> Unit)? = null,
    val onDeleteProductClick: ((ProductLightDom) -> Unit)? = null,
    val onOnlinePaymentOnlyClick: ((title: String, description: String) -> Unit)? = null
) : BaseBindingItem<ItemCartProductBinding>(
    R.layout.item_cart_product
) {

    private var itemID: Long = 0

    val itemsAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    /**
     * Items with equal name, price and matched error text get the same id.
     */
    override fun getId(): Long = generitIndex()

    // The id includes the matching cart error texts so the item is rebound when they change
    fun generitIndex(): Long {
        var messageDetailsValihd = ""

        if (!cart.details.isNullOrEmpty()) {
            cart.details?.forEach {
                // A detail matches only if its type is CART_PRODUCT or CART_PRODUCT_STATE and its
                // content id equals the product id as a string. The last match wins. For example,
                // subtitle "Only 2 left" with title "Reduced" appends "Only 2 leftReduced".
                if ((it.type == FieldError.CART_PRODUCT.type || it.type == FieldError.CART_PRODUCT_STATE.type) && it.content?.id == product.id.toString())
                    messageDetailsValihd = it.content?.subtitle + it.content?.title
            }
        }

        // With no matching detail, a product named "Shirt" priced "20" hashes the string
        // "Shirt20".
        return "${product.name}${product.price}$messageDetailsValihd".hashCode().toLong()
    }

    override fun bind(viewHolder: ItemCartProductBinding, position: Int) {
        // The error block is shown only when the state title is non-empty. The details text is set
        // even when it is empty.
        if (product.stateMessage.title.isNotEmpty()) {
            viewHolder.errorBody.visible()
            viewHolder.titleError.text = product.stateMessage.title
            viewHolder.descriptionError.text = product.stateMessage.details
        } else
            viewHolder.errorBody.gone()

        with(viewHolder){
            // An out-of-stock product hides both prices and the online-payment label. Otherwise
            // initOnlinePaymentOnly decides the label. The price block below can hide the old
            // price again.
            if (product.size.outOfStock) {
                outOfStockView.visible()
                tvNotInStock.visible()
                priceText.gone()
                oldPriceText.gone()
                tvOnlinePaymentOnly.gone()
            } else {
                outOfStockView.gone()
                tvNotInStock.gone()
                priceText.visible()
                oldPriceText.visible()
                initOnlinePaymentOnly(viewHolder)
            }

            // The listeners are set again on every bind, so a reused row reports this item's
            // product.
            trashImage.setOnClickListener { onDeleteProductClick?.invoke(product) }

            container.setOnClickListener { onProductClick?.invoke(product) }

            brandNameText.text = product.brand.name
            productNameText.text = product.name

            // The hex value is lowercased and compared without "#". White gets a black border and
            // black gets a white border. Any other value fills both views, so "FF0000" becomes
            // "#ff0000". A null or empty value leaves both backgrounds untouched.
            when (val color = product.color.hex?.lowercase(Locale.getDefault())) {
                "ffffff" -> {
                    itemColorBorder.setBackgroundColor(Color.parseColor("#000000"))
                    itemColor.setBackgroundColor(Color.parseColor("#ffffff"))
                }
                "000000" -> {
                    itemColorBorder.setBackgroundColor(Color.parseColor("#ffffff"))
                    itemColor.setBackgroundColor(Color.parseColor("#000000"))
                }
                else -> {
                    if (!color.isNullOrEmpty()){
                        itemColor.setBackgroundColor(
                            Color.parseColor("#$color")
                        )
                        itemColorBorder.setBackgroundColor(
                            Color.parseColor("#$color")
                        )
                    }
                }
            }

            // This runs after the colour block, so the border is always replaced here by black or
            // transparent.
            if (product.color.drawBorder) itemColorBorder.setBackgroundColor(Color.BLACK)
            else itemColorBorder.setBackgroundColor(Color.TRANSPARENT)

            loadImage(productImage)

            colorName.text = product.color.title
            sizeText.text = getTextBySize(product.size.sizeValues)

            itemCode.text = product.size.productCode

            when {
                // A discount shows only when oldPrice is non-empty, differs from price and is not
                // "0". With oldPrice "50" and price "40", both prices show and the new one uses
                // NewPrice style. With oldPrice "40" and price "40", only the Standard price
                // shows.
                !product.oldPrice.isNullOrEmpty() && product.oldPrice != product.price && product.oldPrice != "0" -> {
                    oldPriceText.visible()
                    oldPriceText.setPrice(product.oldPrice)
                    priceText.setPrice(
                        product.price,
                        PriceTextView.PriceType.NewPrice
                    )
                }
                else -> {
                    oldPriceText.gone()
                    priceText.setPrice(
                        product.price,
                        PriceTextView.PriceType.Standard
                    )
                }
            }
        }
    }

    private fun initOnlinePaymentOnly(viewHolder: ItemCartProductBinding) {
        // The first size block of type "online_payment" controls the label. A tap passes that
        // block's title and message, or empty strings when no block is found.
        val block = product.size.blocks.find { it.type == "online_payment" }

        viewHolder.tvOnlinePaymentOnly.visibility = if (block != null) View.VISIBLE else View.GONE

        viewHolder.tvOnlinePaymentOnly.setOnClickListener {
            onOnlinePaymentOnlyClick?.invoke(
                block?.title.orEmpty(),
                block?.message.orEmpty()
            )

        }
    }

    /**
     * With more than one value, the default value has dashes turned into slashes and is combined
     * with the last non-default value and its country. For example, {default "38-40"} and {other
     * "M", country "EU"} give "M (EU 38/40)". With one value or fewer, a default "38-40" gives
     * "(38/40)", and no default gives "()".
     */
    private fun getTextBySize(sizes: List<ProductSizeDom.SizeValueDom>): CharSequence {
        var globalSize: String = ""

        if (sizes.size > 1) {
            var intentionalSize = ""

            sizes.forEach {
                if (it.type == "default")
                    globalSize = it.value.replace("-", "/")
                else
                    intentionalSize = it.value + " (${it.country} "
            }

            return "$intentionalSize${globalSize})"
        } else {
            sizes.firstOrNull { it.type == "default" }?.let {
                globalSize = it.value.replace("-", "/")
            }

            return "($globalSize)"
        }
    }

    private fun loadImage(image: ImageView) {
        // Only the x1 variant of the product image is loaded.
        image.load(product.image.x1)
    }

    /**
     * The binding is created from the view already inflated from item_cart_product.
     */
    override fun initializeViewBinding(view: View) = ItemCartProductBinding.bind(view)

    private fun showMessageError(title: String, description: String) {}
}
