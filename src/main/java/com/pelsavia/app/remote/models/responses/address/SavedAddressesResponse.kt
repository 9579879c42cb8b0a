/*
 * Describes an address as a city object plus street, house, building, apartment and zip strings
 * and several identifier codes.
 */
package com.pelsavia.app.remote.models.responses.address

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.cities.CityItemResponse

/**
 * Gson maps each property from the snake_case key in its annotation, so renaming a Kotlin property
 * leaves the JSON key unchanged; every property is nullable, so absent keys stay null.
 */
data class SavedAddressesResponse(
    @SerializedName("city")
    val city: CityItemResponse?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("house_number")
    val house_number: String?,
    @SerializedName("building_number")
    val buildingNumber: String?,
    @SerializedName("appartement_number")
    val appartementNumber: String?,
    @SerializedName("zip_code")
    val zipCode: String?,
    @SerializedName("kladr_id")
    val kladrId: String?,
    @SerializedName("city_fias_id")
    val cityFiasId: String?,
    @SerializedName("street_fias_id")
    val streetFiasId: String?,
    @SerializedName("house_fias_id")
    val houseFiasId: String?,
)
