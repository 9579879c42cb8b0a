/*
 * Describes one pickup point: delivery and storage times as strings, a store, the delivery service
 * and a city.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.cities.CityItemResponse
import com.pelsavia.app.remote.models.responses.products.ProductSizeAvailabilityResponse

/**
 * Every field is nullable, so a JSON key that is absent leaves null.
 */
data class PickupPointResponse(
    @SerializedName("delivery_time")
    val deliveryTime: String?,
    @SerializedName("storage_time")
    val storageTime: String?,
    @SerializedName("store")
    val store: ProductSizeAvailabilityResponse.AvailableStore?,
    @SerializedName("is_lg_store")
    val isLgStore: Boolean?,
    @SerializedName("delivery_service_id")
    val delivery_serviceId: String?,
    val city: CityItemResponse?
)
