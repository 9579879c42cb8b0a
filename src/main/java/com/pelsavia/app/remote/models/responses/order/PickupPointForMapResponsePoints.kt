/*
 * Describes one pickup point on the map; Gson fills the annotated fields from snake_case keys.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

data class PickupPointForMapResponsePoints(
    val id: String?,
    @SerializedName("delivery_service_id")
    val delivery_serviceId: String?,
    @SerializedName("is_lg_store")
    val isLgStore: Boolean?,
    val lat: Double?,
    val lon: Double?,
    val logo: String?,
    val filters: List<String>
)
