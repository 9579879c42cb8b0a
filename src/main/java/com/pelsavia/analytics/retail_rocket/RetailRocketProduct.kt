/*
 * Pairs a nullable product payload with a nullable type string.
 */
package com.pelsavia.analytics.retail_rocket

data class RetailRocketProduct(
    val payload: RetailRocketProductPayload?,
    val type: String?
)
