/*
 * Gson request body that starts payment for a gift card, identified by its id.
 */
package com.pelsavia.app.remote.models.requests.giftCards

import com.google.gson.annotations.SerializedName

/**
 * When the caller passes no URLs, the success and fail URLs fall back to the fixed defaults below.
 */
data class GiftCardsPaymentArgs(
    @SerializedName("id")
    val id: String,
    @SerializedName("success_url")
    val successUrl: String = "https://shop.example/lp/gift-certificates/success.php",
    @SerializedName("fail_url")
    val failUrl: String = "https://shop.example/lp/gift-certificates/fail.php"
)
