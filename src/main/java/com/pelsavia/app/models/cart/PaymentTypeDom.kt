/*
 * Holds a payment option's id, display name and attached discount model.
 */
package com.pelsavia.app.models.cart

data class PaymentTypeDom(
    var id: String,
    val name: String,
    val discount: DiscountModel
)
