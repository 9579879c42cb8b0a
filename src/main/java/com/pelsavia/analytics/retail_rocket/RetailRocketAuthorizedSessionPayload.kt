/*
 * Holds authorized-session identifiers, creation time, email and phone; every field may be null.
 */
package com.pelsavia.analytics.retail_rocket

data class RetailRocketAuthorizedSessionPayload(
    val installID: String?,
    val id: String?,
    val contactExternalId: String?,
    val createdAt: String?,
    val email: String?,
    val phone: String?
)
