/*
 * Gson request body for submitting an order. need_bonus_card_issue is false unless the caller
 * passes true.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

data class SubmitOrderRequest(
    @SerializedName("need_bonus_card_issue") val needBonusCardIssue: Boolean = false
)
