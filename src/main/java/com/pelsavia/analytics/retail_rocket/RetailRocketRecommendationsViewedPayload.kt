/*
 * Carries the same fields as the click payload but has no product id.
 */
package com.pelsavia.analytics.retail_rocket

data class RetailRocketRecommendationsViewedPayload(
    val installID: String?,
    val id: String?,
    val createdAt: String?,
    val recomBlockId: String?,
)
