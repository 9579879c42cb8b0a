/*
 * Wraps a single integer final price with no other data.
 */
package com.pelsavia.app.models.order

data class PaymentTypePriceDom(
    val finalPrice: Int
)
