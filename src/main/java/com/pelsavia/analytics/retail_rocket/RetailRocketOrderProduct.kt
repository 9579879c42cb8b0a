/*
 * Holds one ordered product's id, count and price, and any of them may be null.
 */
package com.pelsavia.analytics.retail_rocket

data class RetailRocketOrderProduct(
    val productId: Long?,
    val count: Int?,
    val price: Long?
)
