/*
 * Carries date slot and time slot as plain strings, with a saved address and service id.
 */
package com.pelsavia.app.models.order

import com.pelsavia.app.models.address.SavedAddressesDom

data class OrderDeliveryDataDom(
    val dateSlot: String,
    val timeSlot: String,
    val address: SavedAddressesDom,
    val serviceId: String
)
