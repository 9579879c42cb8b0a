/*
 * Describes a payment type with its id, name and an optional discount.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key yields null instead of failing the parse.
 */
data class PaymentTypeResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("discount")
    val discount: DiscountResponse?
)
