package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.address.SavedAddressesResponse

/**
 * Delivery of a placed order; slots are plain strings.
 */
data class OrderDeliveryDataResponse(
    @SerializedName("date_slot")
    val dateSlot: String?,
    @SerializedName("time_slot")
    val timeSlot: String?,
    val address: SavedAddressesResponse?,
    @SerializedName("service_id")
    val serviceId: String?
)
