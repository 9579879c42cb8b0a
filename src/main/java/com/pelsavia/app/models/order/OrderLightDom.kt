/*
 * Holds a summary of one order: its identifiers, dates, status, delivery and payment type, final
 * price, products, tracking data and flags. The companion object adds the string constants that
 * the status and deliveryType fields are compared against.
 */
package com.pelsavia.app.models.order

import com.pelsavia.app.models.cart.PaymentTypeDom
import com.pelsavia.app.models.products.ProductLightDom

data class OrderLightDom(
    val id: Int,
    val orderNumber: String,
    val creationDate: String,
    val statusDate: String,
    val status: String,
    val deliveryType: String,
    val paymentType: PaymentTypeDom,
    val finalPrice: Int,
    val products: List<ProductLightDom>,
    val isPaid: Boolean,
    val trackNumber: String,
    val trackUrl: String,
    val canBeCancelled: Boolean,
    val taxPrice: Float,
    val isFirstFromThisClient: Boolean
) {
    companion object {
        const val STATUS_REGISTERED = "registered"
        const val STATUS_PICKUP = "pickup"
        const val STATUS_ASSEMBLY = "assembly"
        const val STATUS_DELIVERY = "delivery"
        const val STATUS_CLARIFICATION = "clarification"
        const val STATUS_CANCELLED = "canceled"
        const val STATUS_RECEIVED = "received"

        /**
         * Has the same text as STATUS_DELIVERY, so only the field it is compared with tells a
         * delivery type apart from a delivery status.
         */
        const val DELIVERY_TYPE_DELIVERY = "delivery"
    }
}
