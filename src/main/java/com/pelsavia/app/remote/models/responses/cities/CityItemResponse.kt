/*
 * Describes a city with its location, region and street, and whether delivery or pickup is offered
 * there; every field is nullable.
 */
package com.pelsavia.app.remote.models.responses.cities

import com.google.gson.annotations.SerializedName

data class CityItemResponse(
    val id: String?,
    val name: String?,
    val location: LocationResponse?,
    val region: String?,
    val street: String?,

    @SerializedName("can_deliver")
    val canDeliver: Boolean?,
    @SerializedName("can_pickup")
    val canPickup: Boolean?,
)
