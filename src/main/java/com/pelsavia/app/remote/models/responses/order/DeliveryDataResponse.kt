/*
 * Describes a delivery: service identifier, address, one date with its time slots, an exact-date
 * flag and a minimum and maximum date, all read from snake_case JSON keys.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

/**
 * dateSlots is a single DateSlots object read from the key date_slot, not a list of them.
 */
data class DeliveryDataResponse(
    @SerializedName("service_id")
    val serviceId: String?, //id
    @SerializedName("address")
    val address: AddressResponse?,
    @SerializedName("date_slot")
    val dateSlots: DateSlots?,
    @SerializedName("is_exact_date")
    val isExactDate: Boolean?,
    @SerializedName("date_min")
    val dateMin: String?,
    @SerializedName("date_max")
    val dateMax: String?
)
