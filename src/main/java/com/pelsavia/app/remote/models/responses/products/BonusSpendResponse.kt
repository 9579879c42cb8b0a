/*
 * Gson maps the snake_case keys min_bonus_spend and max_bonus_spend onto nullable Long bounds.
 */
package com.pelsavia.app.remote.models.responses.products

import com.google.gson.annotations.SerializedName

data class BonusSpendResponse(
    @SerializedName("min_bonus_spend")
    val minBonusSpend: Long?,
    @SerializedName("max_bonus_spend")
    val maxBonusSpend: Long?
)
