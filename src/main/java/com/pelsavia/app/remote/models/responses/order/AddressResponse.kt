/*
 * Holds a postal address read from JSON, with its city object and separate kladr and fias
 * identifier strings.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.cities.CityItemResponse

/**
 * Every field is nullable, so any part may be missing; as a data class, equality and copy cover
 * all ten fields, and each key string is matched literally, so changing an annotation value
 * changes which JSON key is read.
 */
data class AddressResponse(
    @SerializedName("street")
    val street: String?,
    @SerializedName("house_number")
    val houseNumber: String?,
    @SerializedName("building_number")
    val buildingNumber: String?,
    @SerializedName("zip_code")
    val zipCode: String?,
    @SerializedName("appartement_number")
    val appartementNumber: String?,
    @SerializedName("kladr_id")
    val kladrId: String?,
    @SerializedName("city")
    val city: CityItemResponse?,
    @SerializedName("city_fias_id")
    val cityFiasId: String?,
    @SerializedName("street_fias_id")
    val streetFiasId: String?,
    @SerializedName("house_fias_id")
    val houseFiasId: String?
)
