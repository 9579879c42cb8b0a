/*
 * Pairs a nullable search-query payload with a nullable type string.
 */
package com.pelsavia.analytics.retail_rocket

data class RetailRocketSearchQuery(
    val payload: RetailRocketSearchQueryPayload?,
    val type: String?
)
