/*
 * Pairs a discount label with a description that can be reassigned.
 */
package com.pelsavia.app.models.cart

data class DiscountModel(
    val label: String,
    var description: String,
)
