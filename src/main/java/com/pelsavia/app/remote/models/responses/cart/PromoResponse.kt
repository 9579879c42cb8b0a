/*
 * Promo code details, where the JSON key valid_till maps to validTill.
 */
package com.pelsavia.app.remote.models.responses.cart

import com.google.gson.annotations.SerializedName

data class PromoResponse(
    val description: String?,
    val code: String?,
    @SerializedName("valid_till") val validTill: String?
)
