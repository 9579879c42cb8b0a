/*
 * Pairs a nullable recommendation-click payload with a nullable type string.
 */
package com.pelsavia.analytics.retail_rocket

data class RetailRocketRecommendationClicked(
    val payload: RetailRocketRecommendationClickedPayload?,
    val type: String?
)
