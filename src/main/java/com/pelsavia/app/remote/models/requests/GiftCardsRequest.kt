/*
 * Bundles the fields of a gift card order into one model whose fields are all nullable, nesting
 * the customer, payment and recipient objects.
 */
package com.pelsavia.app.remote.models.requests

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations map camelCase properties to snake_case JSON keys when Gson
 * converts the object.
 */
data class GiftCardsRequest(
    val amount: Int?,
    val customer: CustomerRequest?,
    @SerializedName("delivery_at")
    val deliveryAt: String?,
    @SerializedName("nominal_id")
    val nominalId: String?,
    val payment: PaymentRequest?,
    val recipient: RecipientRequest?,
    @SerializedName("recipient_type")
    val recipientType: String?,
    @SerializedName("template_id")
    val templateId: String?,
)
