/*
 * Bonus card data parsed from JSON, with each property bound to a snake_case key through
 * @SerializedName.
 */
package com.pelsavia.app.remote.models.responses.bonus_card

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and amounts, percents, bonuses and the update date arrive as strings,
 * so any numeric or date use must convert them first; canSpendBonuses is the only Boolean.
 */
data class BonusCardResponse(
    @SerializedName("number") val number: String?,
    @SerializedName("total_bonuses") val totalBonuses: String?,
    @SerializedName("available_bonuses") val availableBonuses: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("can_spend_bonuses") val canSpendBonuses: Boolean?,
    @SerializedName("percent_from_new_collection") val percentFromNewCollection: String?,
    @SerializedName("percent_from_sale") val percentFromSale: String?,
    @SerializedName("purchases_amount") val purchasesAmount: String?,
    @SerializedName("min_amount_for_card") val minAmountForCard: String?,
    @SerializedName("max_amount_for_card") val maxAmountForCard: String?,
    @SerializedName("card_update_date") val cardUpdateDate: String?,
    @SerializedName("hex") val hex: String?,
    @SerializedName("type_description") val typeDscription: String?,
    @SerializedName("next_level_type_description") val nextLevelTypeDescription: String?,
    @SerializedName("text_for_status") val textForStatus: String?
    )
