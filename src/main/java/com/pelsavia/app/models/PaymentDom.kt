/*
 * Pairs the failUrl and successUrl strings, and GiftCardsDom holds one as its payment.
 */
package com.pelsavia.app.models

data class PaymentDom(
    val failUrl: String,
    val successUrl: String
)
