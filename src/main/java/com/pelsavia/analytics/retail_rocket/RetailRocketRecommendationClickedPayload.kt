/*
 * Every field is nullable: string ids, a creation-time string and a Long product id.
 */
package com.pelsavia.analytics.retail_rocket

data class RetailRocketRecommendationClickedPayload(
    val installID: String?,
    val id: String?,
    val createdAt: String?,
    val recomBlockId: String?,
    val productId: Long?
)
