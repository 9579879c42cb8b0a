/*
 * Bundles one gift card's amount, customer, recipient, payment and recipientType, plus the
 * nominalId and templateId strings.
 */
package com.pelsavia.app.models

data class GiftCardsDom(
    val amount: Int,
    val customer: CustomerDom,
    val deliveryAt: String,
    val nominalId: String,
    val payment: PaymentDom,
    val recipient: RecipientDom,
    val recipientType: String,
    val templateId: String
)
