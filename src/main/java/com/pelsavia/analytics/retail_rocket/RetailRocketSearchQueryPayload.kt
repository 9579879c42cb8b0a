/*
 * Carries a nullable install id, id, creation-time string and search phrase.
 */
package com.pelsavia.analytics.retail_rocket

data class RetailRocketSearchQueryPayload(
    val installID: String?,
    val id: String?,
    val createdAt: String?,
    val searchPhrase: String?
)
