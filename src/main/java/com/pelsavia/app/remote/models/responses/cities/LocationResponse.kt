/*
 * Holds a latitude and longitude pair; either coordinate may be null.
 */
package com.pelsavia.app.remote.models.responses.cities

data class LocationResponse(
    val lat: Double?,
    val lon: Double?
)
