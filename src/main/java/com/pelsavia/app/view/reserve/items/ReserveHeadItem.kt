/*
 * Header row of the reserve list that loads the product image and fills an order-number label and
 * a multi-line title from one ReserveDom.
 */
package com.pelsavia.app.view.reserve.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemReserveHeadBinding
import com.pelsavia.app.models.products.ReserveDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load

class ReserveHeadItem(
    val product: ReserveDom
) : BaseBindingItem<ItemReserveHeadBinding>(
    R.layout.item_reserve_head
) {
    override fun bind(viewBinding: ItemReserveHeadBinding, position: Int) {
        with(product) {
            with(viewBinding) {
                image.load(product.image.x1)
                // reserveOrderNumber resolves on product through the outer with block.
                id.text = "№$reserveOrderNumber"
                // Needs at least two size values and uses only the first two: ["42", "EU"] gives
                // "Размер: 42 (EU)", while one value or none leaves both parts blank, giving
                // "Размер:  ()".
                val size = if (product.size.sizeValues.size > 1) {
                    Pair(
                        product.size.sizeValues[0].value,
                        product.size.sizeValues[1].value
                    )
                } else {
                    Pair("", "")
                }

                title.text =
                    "${product.brand.name} ${product.name}" +
                            "\nРазмер: ${size.first} (${size.second})" +
                            "\nКод товара: ${product.size.productCode}"
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemReserveHeadBinding =
        ItemReserveHeadBinding.bind(view)

}
