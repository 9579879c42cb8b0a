/*
 * Groups a delivery choice: service id, saved address, one date slot, exact-date flag and min/max
 * date strings, all mutable.
 */
package com.pelsavia.app.models.order

import com.pelsavia.app.models.address.SavedAddressesDom

data class DeliveryDataDom(
    var serviceId: String,
    var address: SavedAddressesDom,
    var dateSlots: DateSlotsDom,
    var isExactDate: Boolean,
    var dateMin: String,
    var dateMax: String
)
