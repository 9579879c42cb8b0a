/*
 * Holds the arguments for an in-app payment: order number, token, type and the success and failure
 * URLs, all nullable.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

data class AppPaymentArgs(
    @SerializedName("order_number")
    val orderNumber: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("success_url")
    val successUrl: String?,
    @SerializedName("fail_url")
    val failUrl: String?
)
