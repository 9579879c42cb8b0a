/*
 * Holds one order's details as immutable values that combine payment, product, price, delivery,
 * pickup and customer models. The companion constants list string values for deliveryType and
 * status, but both properties stay plain Strings, so nothing here ensures a value is one of them.
 */
package com.pelsavia.app.models.order

import com.pelsavia.app.models.cart.PaymentTypeDom
import com.pelsavia.app.models.cart.PickupPointDom
import com.pelsavia.app.models.products.PriceDom
import com.pelsavia.app.models.products.ProductLightDom

data class OrderDom(
    val id: Int,
    val orderNumber: String,
    val creationDate: String,
    val statusDate: String,
    val status: String,
    val statusComment: String,
    val userComment: String,
    val deliveryType: String,
    val paymentType: PaymentTypeDom,
    val products: List<ProductLightDom>,
    val isPaid: Boolean,
    val trackNumber: String,
    val trackUrl: String,
    val canBeCancelled: Boolean,
    val price: PriceDom,
    val delivery: OrderDeliveryDataDom,
    val pickupData: PickupPointDom,
    val pickupInfo: String,
    val isNeedGiftWrapping: Boolean,
    val orderConfirmationType: String,
    val customer: CustomerDom
) {

    companion object {
        const val DELIVERY_TYPE_DELIVERY = "delivery"
        const val DELIVERY_TYPE_PICKUP = "pickup"
        const val STATUS_REGISTERED = "registered"
        /**
         * The stored value is spelled "canceled", so comparisons should use this constant rather
         * than a typed literal.
         */
        const val STATUS_CANCELLED = "canceled"
        const val STATUS_ASSEMBLY = "assembly"
        /**
         * Shares the value "delivery" with DELIVERY_TYPE_DELIVERY, so a check must compare against
         * the right property.
         */
        const val STATUS_DELIVERY = "delivery"
        const val STATUS_CLARIFICATION = "clarification"
        const val STATUS_PICKUP = "pickup"
        const val STATUS_RECEIVED = "received"
    }

}
