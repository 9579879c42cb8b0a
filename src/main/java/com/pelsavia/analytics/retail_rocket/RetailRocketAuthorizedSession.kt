/*
 * Pairs a nullable authorized-session payload with a nullable type string.
 */
package com.pelsavia.analytics.retail_rocket

data class RetailRocketAuthorizedSession(
    val payload: RetailRocketAuthorizedSessionPayload?,
    val type: String?
)
