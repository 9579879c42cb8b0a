/*
 * Holds listing identifiers, a creation time and a category id, all nullable.
 */
package com.pelsavia.analytics.retail_rocket

data class RetailRocketListingPayload(
    val installID: String?,
    val id: String?,
    val createdAt: String?,
    val categoryId: Long?
)
