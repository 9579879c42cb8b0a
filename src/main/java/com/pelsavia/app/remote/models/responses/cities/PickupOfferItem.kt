/*
 * Gson-mapped pickup offer pairing a delivery service id with an optional store.
 */
package com.pelsavia.app.remote.models.responses.cities

import com.google.gson.annotations.SerializedName

data class PickupOfferItem (
    @SerializedName("delivery_service_id")
    val deliveryServiceId: String,
    val store: PickupStoreItem?
)
