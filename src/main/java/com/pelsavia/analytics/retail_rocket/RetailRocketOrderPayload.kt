/*
 * Holds order identifiers, creation time, order number and a nullable list of products.
 */
package com.pelsavia.analytics.retail_rocket

data class RetailRocketOrderPayload(
    val installID: String?,
    val id: String?,
    val createdAt: String?,
    val orderNumber: Int?,
    val products: List<RetailRocketOrderProduct>?
)
