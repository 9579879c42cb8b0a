/*
 * Holds product identifiers and creation time; sizeIDs defaults to null, so callers may omit it.
 */
package com.pelsavia.analytics.retail_rocket

data class RetailRocketProductPayload(
    val installID: String?,
    val id: String?,
    val createdAt: String?,
    val productID: Long?,
    val sizeIDs: List<Int>? = null
)
