/*
 * Pairs a nullable order payload with a nullable type string.
 */
package com.pelsavia.analytics.retail_rocket

data class RetailRocketOrder(
    val payload: RetailRocketOrderPayload?,
    val type: String?
)
