/*
 * Holds a card payment answer carrying a nullable payment link.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

data class CardPaymentResponse(
    @SerializedName("payment_link")
    val paymentLink: String?
)
