package com.pelsavia.app.remote.models.requests.giftCards

import com.google.gson.annotations.SerializedName

/**
 * Asks for the card's PIN by SMS; the card is named by its hash.
 */
data class GiftCardsSendPinSmsArgs(
    @SerializedName("hash")
    val hash: String
)
