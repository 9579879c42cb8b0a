/*
 * Holds one store parsed by Gson from JSON. Each property is bound by @SerializedName to the
 * snake_case key of the same name, and nested objects carry the metro station, location, brands
 * and filters.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.cities.LocationResponse

/**
 * Every field except brands is nullable, so callers must handle absent values. map_images and
 * phone_numbers are plain string lists.
 */
data class StoreResponse(
    @SerializedName("id") val id : Int?,
    @SerializedName("address") val address : String?,
    @SerializedName("metro_station") val metro_station : MetroStationResponse?,
    @SerializedName("name") val name : String?,
    @SerializedName("description") val description : String?,
    @SerializedName("default_icon") val default_icon : String?,
    @SerializedName("location") val location: LocationResponse?,
    @SerializedName("map_images") val map_images: List<String>?,
    @SerializedName("directions") val directions: String?,
    @SerializedName("brands") val brands: List<BrandsResponse>,
    @SerializedName("phone_numbers") val phone_numbers: List<String>?,
    @SerializedName("opening_hours") val opening_hours: String?,
    @SerializedName("filters") val filters: List<FiltersResponse>?,
    @SerializedName("selected_icon") val selected_icon: String?,
    @SerializedName("list_of_services") val list_of_services: String?,

    )
