/*
 * Holds one pickup point for the map; distanceInMeters stays null unless assigned later.
 */
package com.pelsavia.app.models.cart

data class PickupPointDataDom(
    val id: String?,
    val deliveryServiceId: String,
    val isLgStore: Boolean,
    val filters: List<String>,
    val lat: Double,
    val lon: Double,
    val logo: String,
    var distanceInMeters: Int? = null
)
