/*
 * Holds a gift card as Gson decodes it from JSON. Snake_case keys map to camelCase properties
 * through @SerializedName, and unannotated keys are matched by property name.
 */
package com.pelsavia.app.remote.models.responses.giftGards

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay as raw strings and flags as nullable Booleans. The card_nominal, customer,
 * recipient and template objects decode into nested response classes.
 */
data class GiftCardResponse(

    @SerializedName("activated_at")
    val activatedAt: String?,

    val amount: Int?,

    @SerializedName("canceled_at")
    val canceledAt: String?,

    @SerializedName("card_nominal")
    val cardNominal: CardNominalResponse,

    @SerializedName("created_at")
    val createdAt: String?,

    val customer: CustomerResponse,

    @SerializedName("delivered_at")
    val deliveredAt: String?,

    @SerializedName("expiration_at")
    val expirationAt: String?,

    val hash: String?,
    val id: String?,

    @SerializedName("is_active")
    val isActive: Boolean?,

    @SerializedName("is_payed")
    val isPayed: Boolean?,

    val number: String?,

    @SerializedName("payed_at")
    val payedAt: String?,

    @SerializedName("pin_code")
    val pinCode: String?,

    val recipient: RecipientResponse,

    @SerializedName("recipient_type")
    val recipientType: String?,

    val template: TemplateResponse
)
