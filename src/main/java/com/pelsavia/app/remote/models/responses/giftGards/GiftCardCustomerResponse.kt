/*
 * Gift card list read from the gift_cards key, plus an optional total.
 */
package com.pelsavia.app.remote.models.responses.giftGards

import com.google.gson.annotations.SerializedName

data class GiftCardCustomerResponse(
    @SerializedName("gift_cards")
    val giftCards: List<GiftCardResponse>,
    val total: Int?,
)
