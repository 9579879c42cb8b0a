/*
 * Carries the two URLs for the payment outcome, one for failure and one for success.
 */
package com.pelsavia.app.remote.models.requests

import com.google.gson.annotations.SerializedName

data class PaymentRequest(
    @SerializedName("fail_url")
    val failUrl: String?,
    @SerializedName("success_url")
    val successUrl: String?,
)
