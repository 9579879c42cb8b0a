/*
 * Shows a selectable product row in a return list: the product details, a checkbox and a
 * return-reason area. A tap on the row reports the product to listener, and a tap on the reason
 * area reports it to reasonListener. Nothing in the class changes checked or returnReason, so the
 * caller shows a new state by supplying a new item. isSameAs and hasSameContentAs let Groupie's
 * diff match rows by product id and redraw them when product, checked or reason differ.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_product.items

import android.graphics.Color
import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemReturnProductGoodBinding
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.invisible
import com.pelsavia.base.extensions.load
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Item
import androidx.core.content.ContextCompat
import java.util.Locale

class ReturnProductGoodItem(
    private val product: ProductLightDom,
    private var checked: Boolean = false,
    private var returnReason: String? = null,
    private val listener: (ProductLightDom) -> Unit,
    private val reasonListener: (ProductLightDom) -> Unit
) : BaseBindingItem<ItemReturnProductGoodBinding>(R.layout.item_return_product_good) {

    /**
     * Identity rests on the product id alone, so an item for the same product with a new checked
     * or reason value counts as the same row and is updated in place.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is ReturnProductGoodItem && other.product.id == product.id
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // product is compared with its equals; any difference in checked or returnReason makes the
        // contents differ.
        return other is ReturnProductGoodItem && other.product == product && other.checked == checked && other.returnReason == returnReason
    }

    override fun bind(vb: ItemReturnProductGoodBinding, position: Int) {
        vb.root.setOnClickListener {
            listener(product)
        }
        // Because the reason area has its own click listener, a tap inside it goes to
        // reasonListener and does not reach the root's listener.
        vb.layoutReturnReason.setOnClickListener { reasonListener(product)  }
        vb.brandNameText.text = product.brand.name
        vb.productNameText.text = product.name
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
                        // is a valid colour string.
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
        // The checkbox is set on every bind, so a recycled view never keeps another product's
        // tick.
        vb.chbChecked.isChecked = checked
        if(checked){
            vb.layoutReturnReason.visible()
            // Each of the four known codes shows the title, black text with a fixed Russian label,
            // and the change button. Any other value, null included, shows the return_reason
            // placeholder in black_transparent and removes the button.
            when (returnReason) {
                "color_and_style" -> {
                    vb.tvReturnReasonTitle.visible()
                    vb.tvReturnReason.setTextColor(
                        ContextCompat.getColor(
                            vb.root.context,
                            R.color.black
                        )
                    )
                    vb.tvReturnReason.text = "Не понравился цвет/фасон"
                    vb.btnChange.visible()
                }
                "wrong_model" -> {
                    vb.tvReturnReasonTitle.visible()
                    vb.tvReturnReason.setTextColor(
                        ContextCompat.getColor(
                            vb.root.context,
                            R.color.black
                        )
                    )
                    vb.tvReturnReason.text = "Не подошел размер"
                    vb.btnChange.visible()
                }
                "buy_later" -> {
                    vb.tvReturnReasonTitle.visible()
                    vb.tvReturnReason.setTextColor(
                        ContextCompat.getColor(
                            vb.root.context,
                            R.color.black
                        )
                    )
                    vb.tvReturnReason.text = "Отказался, чтобы купить по акции"
                    vb.btnChange.visible()
                }
                "offline_buy" -> {
                    vb.tvReturnReasonTitle.visible()
                    vb.tvReturnReason.setTextColor(
                        ContextCompat.getColor(
                            vb.root.context,
                            R.color.black
                        )
                    )
                    vb.tvReturnReason.text = "Купил товар в рознице"
                    vb.btnChange.visible()
                }
                else -> {
                    // invisible, not gone, keeps the title's space, so the placeholder and a
                    // chosen reason occupy the same layout.
                    vb.tvReturnReasonTitle.invisible()
                    vb.tvReturnReason.setTextColor(
                        ContextCompat.getColor(
                            vb.root.context,
                            R.color.black_transparent
                        )
                    )
                    vb.tvReturnReason.text = vb.root.context.getString(R.string.return_reason)
                    vb.btnChange.gone()
                }
            }

        } else {
            // A gone view cannot be tapped, so reasonListener is reachable only on checked rows.
            vb.layoutReturnReason.gone()
        }
    }

    /**
     * Several values yield the last non-default value and its country, then the last default
     * value. For example, default 42-44 and intl S for EU give "S (EU 42/44)". Without any default
     * value the text ends in "S (EU )".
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
                    // The method returns at the first default value; a single non-default value
                    // falls through to "()".
                    return default
                }
            }
            return "()"
        }
    }

    override fun initializeViewBinding(view: View) = ItemReturnProductGoodBinding.bind(view)

}
