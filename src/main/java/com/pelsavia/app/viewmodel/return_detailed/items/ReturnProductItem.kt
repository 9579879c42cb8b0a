/*
 * Renders one returned product as a Groupie row in a return's detail list. bind fills in brand,
 * name, colour swatch, image, size, code and price from the product. It then shows either the
 * return reason or the defect description, depending on the return type passed in, and ends with a
 * horizontal strip of defect photos. The size label comes from getTextBySize, built from the
 * product's size values. Rows are recycled, so every visible/gone toggle is set in both branches,
 * and the photo strip's decoration is guarded against being added twice.
 */
package com.pelsavia.app.viewmodel.return_detailed.items

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemOrderReturnProductBinding
import com.pelsavia.app.models.order_return.OrderReturnProductDom
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.app.view.catalog.decorations.HorizontalSpaceItemDecoration
import com.pelsavia.app.viewmodel.purhase_return.select_product.items.ReturnProductDefectPhotoItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.load
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter
import java.util.Locale

class ReturnProductItem(
    private val returnType: String,
    private val item: OrderReturnProductDom
) : BaseBindingItem<ItemOrderReturnProductBinding>(
    R.layout.item_order_return_product
) {

    override fun bind(viewBinding: ItemOrderReturnProductBinding, position: Int) {
        val product = item.product

        viewBinding.brandNameText.text = product.brand.name
        viewBinding.productNameText.text = product.name

        // The hex is lowercased so the white and black cases match any casing. A null or empty hex
        // leaves both swatch views untouched.
        val color = product.color.hex?.lowercase(Locale.getDefault())
        // White and black get a contrasting border. Any other hex is prefixed with '#' and parsed,
        // so it must be a form Color.parseColor accepts.
        when (color) {
            "ffffff" -> {
                viewBinding.itemColorBorder.setBackgroundColor(Color.parseColor("#000000"))
                viewBinding.itemColor.setBackgroundColor(Color.parseColor("#ffffff"))
            }
            "000000" -> {
                viewBinding.itemColorBorder.setBackgroundColor(Color.parseColor("#ffffff"))
                viewBinding.itemColor.setBackgroundColor(Color.parseColor("#000000"))
            }
            else -> {
                if (!color.isNullOrEmpty()) {
                    viewBinding.itemColor.setBackgroundColor(Color.parseColor("#$color"))
                    viewBinding.itemColorBorder.setBackgroundColor(Color.parseColor("#$color"))
                }
            }
        }

        // This runs after the hex branch, so the border view always ends up solid black or
        // transparent, whatever was set above.
        if (product.color.drawBorder) {
            viewBinding.itemColorBorder.setBackgroundColor(Color.BLACK)
        } else {
            viewBinding.itemColorBorder.setBackgroundColor(Color.TRANSPARENT)
        }

        viewBinding.productImage.load(product.image.x1)
        viewBinding.colorName.text = product.color.title
        viewBinding.sizeText.text = getTextBySize(product.size.sizeValues)
        viewBinding.itemCode.text = product.size.productCode
        viewBinding.priceText.setPrice(product.price)

        // Only the four known reason keys get text. Any other non-empty key still shows the
        // section, with an empty reason line.
        if (returnType == "product_good" && item.reason.isNotEmpty()) {
            viewBinding.layoutReturnReason.visible()
            viewBinding.tvReturnReasonTitle.setText(viewBinding.root.context.getString(R.string.return_reason))
            viewBinding.tvReturnReason.text = when (item.reason) {
                "color_and_style" -> "Не понравился цвет/фасон"
                "wrong_model" -> "Не подошел размер"
                "buy_later" -> "Отказался, чтобы купить по акции"
                "offline_buy" -> "Купил товар в рознице"
                else -> ""
            }
        } else if (returnType == "product_bad" && item.defectDescription.isNotEmpty()) {
            viewBinding.layoutReturnReason.visible()
            viewBinding.tvReturnReasonTitle.setText(viewBinding.root.context.getString(R.string.describe_defect))
            viewBinding.tvReturnReason.text = item.defectDescription
        } else {
            viewBinding.layoutReturnReason.gone()
        }

        if (item.defectPhotoLinks.isNotEmpty()) {
            viewBinding.rvDefectImages.visible()
            // bind runs again on recycled rows. Checking the count keeps the 4-unit spacing from
            // stacking up with each bind.
            if (viewBinding.rvDefectImages.itemDecorationCount == 0) {
                viewBinding.rvDefectImages.addItemDecoration(HorizontalSpaceItemDecoration(4))
            }
            viewBinding.rvDefectImages.layoutManager = LinearLayoutManager(
                viewBinding.root.context,
                LinearLayoutManager.HORIZONTAL, false
            )
            // A fresh adapter is built on each bind, with one photo item per link and a no-op
            // click.
            val adapter = GroupieAdapter()
            adapter.update(item.defectPhotoLinks.map {
                ReturnProductDefectPhotoItem(it, {}, false)
            })
            viewBinding.rvDefectImages.adapter = adapter
        } else {
            viewBinding.rvDefectImages.gone()
        }
    }

    override fun initializeViewBinding(view: View): ItemOrderReturnProductBinding {
        return ItemOrderReturnProductBinding.bind(view)
    }

    /**
     * For example, [{type "int", value "44", country "RU"}, {type "default", value "S-M"}] gives
     * "44 (RU S/M)". A single default "S-M" gives "(S/M)", and an empty list gives "()". Among
     * several non-default entries only the last is kept; with no default entry the result ends in
     * " )".
     */
    private fun getTextBySize(sizes: List<ProductSizeDom.SizeValueDom>): CharSequence {
        if (sizes.size > 1) {
            var value = ""
            var secondValue = ""
            for (dom in sizes) {
                if (dom.type == "default") {
                    secondValue = dom.value.replace("-", "/")
                } else {
                    value = "${dom.value} (${dom.country} "
                }
            }
            value += secondValue
            value += ")"
            return value
        }
        for (dom in sizes) {
            if (dom.type == "default") {
                return "(${dom.value.replace("-", "/")})"
            }
        }
        return "()"
    }

}
