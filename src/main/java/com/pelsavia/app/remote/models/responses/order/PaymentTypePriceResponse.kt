/*
 * Carries the final price of a payment type from a JSON response.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

/**
 * A fractional final_price such as 12.5 makes Gson throw, since finalPrice is an Int.
 */
data class PaymentTypePriceResponse(
    @SerializedName("final_price")
    val finalPrice: Int
)
