/*
 * Shows one product as a list row with brand, name, colour swatch, image, colour title, size text,
 * product code and price, and reports a tap on the row to the listener with that product. bind
 * copies the ProductLightDom fields into the binding each time the row is shown. getTextBySize
 * collapses the product's size values into one line of text.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_product.items

import android.graphics.Color
import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemReturnProductBadBinding
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load
import java.util.Locale

class ReturnProductBadItem(
    private val product: ProductLightDom,
    private val listener: (ProductLightDom) -> Unit
) : BaseBindingItem<ItemReturnProductBadBinding>(R.layout.item_return_product_bad) {

    override fun bind(vb: ItemReturnProductBadBinding, position: Int) {
        vb.root.setOnClickListener {
            listener(product)
        }
        vb.brandNameText.text = product.brand.name
        vb.productNameText.text = product.name
        // Lowercasing lets the white and black cases below match hex of any case; a null hex skips
        // every branch and leaves the swatch as it was.
        val color = product.color.hex?.lowercase(Locale.getDefault())
        when (color) {
            "ffffff" -> {
                vb.itemColorBorder.setBackgroundColor(Color.parseColor("#000000"))
                vb.itemColor.setBackgroundColor(Color.parseColor("#$color"))
            }
            "000000" -> {
                vb.itemColorBorder.setBackgroundColor(Color.parseColor("#ffffff"))
                vb.itemColor.setBackgroundColor(Color.parseColor("#$color"))
            }
            else -> {
                color?.let {
                    if (it.isNotEmpty()) {
                        // Color.parseColor throws IllegalArgumentException unless the text after #
                        // is a valid colour, such as six or eight hex digits.
                        vb.itemColor.setBackgroundColor(Color.parseColor("#$it"))
                        vb.itemColorBorder.setBackgroundColor(Color.parseColor("#$it"))
                    }
                }
            }
        }
        // The border colour is settled here by drawBorder: black when it is set, transparent
        // otherwise.
        if (product.color.drawBorder) {
            vb.itemColorBorder.setBackgroundColor(Color.BLACK)
        } else {
            vb.itemColorBorder.setBackgroundColor(Color.TRANSPARENT)
        }
        vb.productImage.load(product.image.x1)
        vb.colorName.text = product.color.title
        vb.sizeText.text = getTextBySize(product.size.sizeValues)
        vb.itemCode.text = product.size.productCode
        vb.priceText.setPrice(product.price)
    }

    /**
     * With more than one value, the last non-default value and its country open the text, and the
     * last default value closes it with dashes turned into slashes. For example, intl M for RU
     * plus default 44-46 gives "M (RU 44/46)". With one or zero values, only a default value is
     * used: 44-46 gives "(44/46)". An empty list or a single non-default value gives "()".
     */
    private fun getTextBySize(sizes: List<ProductSizeDom.SizeValueDom>): CharSequence {
        if (sizes.size > 1) {
            var intl = ""
            var default = ""
            sizes.forEach {
                when (it.type) {
                    "default" -> {
                        default = it.value.replace("-", "/")
                    }
                    else -> {
                        intl = "${it.value} (${it.country} "
                    }
                }
            }
            return "$intl$default)"
        } else {
            var default = ""
            sizes.forEach {
                if (it.type == "default") {
                    default = "(${it.value.replace("-", "/")})"
                    return default
                }
            }
            return "()"
        }
    }

    override fun initializeViewBinding(view: View) = ItemReturnProductBadBinding.bind(view)

}
