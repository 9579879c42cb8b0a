/*
 * Holds nullable customer contact details and a uuid, nested inside GiftCardsRequest.
 */
package com.pelsavia.app.remote.models.requests

data class CustomerRequest(
    val email: String?,
    val name: String?,
    val phone: String?,
    val uuid: String?,
)
