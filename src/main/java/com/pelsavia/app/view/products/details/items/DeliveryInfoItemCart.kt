/*
 * Shows, in the cart layout's text view, the delivery description of the first entry in the list
 * the item was built with. When the list is empty, null is passed to the view. bind keeps a
 * reference to that view in deliveryItem, and update stores each size it receives.
 */
package com.pelsavia.app.view.products.details.items

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProductDetailsDeliveryInfoCartBinding
import com.pelsavia.app.models.products.ProductDeliveryInfoDom
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class DeliveryInfoItemCart(
    private val selectedDeliveryInfo: List<ProductDeliveryInfoDom>
) : BaseBindingItem<ItemProductDetailsDeliveryInfoCartBinding>(R.layout.item_product_details_delivery_info_cart) {

    /**
     * Holds the view from the latest bind and stays null until bind has run once.
     */
    private var deliveryItem: TextView? = null
    private var lastSize: ProductSizeDom? = null

    override fun bind(viewBinding: ItemProductDetailsDeliveryInfoCartBinding, position: Int) {
        deliveryItem = viewBinding.deliveryItemInfo
        with(viewBinding) {
            // getOrNull(0) keeps an empty list from throwing.
            deliveryItemInfo.setText(selectedDeliveryInfo.getOrNull(0)?.deliveryDescription)
        }
    }

    override fun initializeViewBinding(view: View): ItemProductDetailsDeliveryInfoCartBinding = ItemProductDetailsDeliveryInfoCartBinding.bind(view)

    /**
     * The size is kept in lastSize even when no view has been bound.
     */
    fun update(size: ProductSizeDom) {
        if (deliveryItem != null) {
            Handler(Looper.getMainLooper()).post { }
        }
        lastSize = size
    }
}
