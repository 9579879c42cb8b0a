/*
 * Pairs a nullable listing payload with a nullable type string.
 */
package com.pelsavia.analytics.retail_rocket

data class RetailRocketListing(
    val payload: RetailRocketListingPayload?,
    val type: String?
)
