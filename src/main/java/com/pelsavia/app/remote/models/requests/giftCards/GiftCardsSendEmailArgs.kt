/*
 * Gson body that asks for a gift card, given by id and hash, to be emailed to an address.
 */
package com.pelsavia.app.remote.models.requests.giftCards

import com.google.gson.annotations.SerializedName

data class GiftCardsSendEmailArgs(
    @SerializedName("email")
    val email: String,
    @SerializedName("hash")
    val hash: String,
    @SerializedName("id")
    val id: String
)
