/*
 * Unlike the click and search wrappers, its payload here is non-null.
 */
package com.pelsavia.analytics.retail_rocket

data class RetailRocketRecommendationsViewed(
    val payload: RetailRocketRecommendationsViewedPayload,
    val type: String?
)
