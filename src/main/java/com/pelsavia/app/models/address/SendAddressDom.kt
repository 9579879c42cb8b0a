/*
 * Groups optional service id, time, date and saved address as one value.
 */
package com.pelsavia.app.models.address

data class SendAddressDom(
    val serviceId: String? = null,
    val time: String? = null,
    val date: String? = null,
    val address: SavedAddressesDom? = null
)
