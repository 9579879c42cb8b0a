/*
 * Bundles a service id, date, time and a saved address into one object.
 */
package com.pelsavia.app.remote.models.responses.address

data class AddressRequest(
    val service_id: String?,
    val date: String?,
    val time: String?,
    val address: SavedAddressesResponse?
)
