/*
 * Gift card customer record whose contact and identity fields may all be null.
 */
package com.pelsavia.app.remote.models.responses.giftGards

data class CustomerResponse(
    val email: String?,
    val id: String?,
    val name: String?,
    val phone: String?,
    val uuid: String?,
)
