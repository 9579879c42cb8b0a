/*
 * Holds an order price breakdown that Gson reads from JSON. The @SerializedName keys map
 * snake_case names onto camelCase properties.
 */
package com.pelsavia.app.remote.models.responses.products

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON stays null. new_bonuses arrives as
 * text, unlike the Long amounts.
 */
data class PriceResponse(
    val total: Long?,
    val delivery: Long?,
    @SerializedName("bonuses_discount") val bonusesDiscount: Long?,
    @SerializedName("promocode_discount") val promocodeDiscount: Long?,
    @SerializedName("final") val final: Long?,
    @SerializedName("new_bonuses") val newBonuses: String?,
    @SerializedName("bonus_spend") val bonusSpend: BonusSpendResponse?,
    @SerializedName("payment_discount") val paymentDiscount: Long?,
    @SerializedName("general_discount") val generalDiscount: Long?,
    @SerializedName("total_discount") val totalDiscount: Long?
)
