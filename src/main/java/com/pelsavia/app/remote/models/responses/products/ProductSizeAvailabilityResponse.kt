/*
 * Holds the parsed answer to a product size availability request. Gson fills it from JSON, mapping
 * snake_case keys to fields through @SerializedName, and nests stores, cities, locations, metro
 * stations and filters as inner data classes. Fields without the annotation match keys by their
 * own name.
 */
package com.pelsavia.app.remote.models.responses.products

import com.google.gson.annotations.SerializedName

data class ProductSizeAvailabilityResponse(
    @SerializedName("available_at")
    val availableAt: ArrayList<AvailableStore>?,
    @SerializedName("available_in_cities")
    val availableInCities: ArrayList<AvailableCites>?,
){

    /**
     * One store that has the size; its metro stations and filters are lists of the nested Metro
     * and StoreFilter records.
     */
    data class AvailableStore(
        val id: String?,
        @SerializedName("lg_shop_code")
        val shopCode: String?,
        val name: String?,
        val code: String?,
        val directions: String?,
        val description: String?,
        @SerializedName("opening_hours")
        val openingHours: String?,
        @SerializedName("phone_numbers")
        val phoneNumbers: List<String>?,
        @SerializedName("map_images")
        val mapImages: List<String>?,
        @SerializedName("list_of_services")
        val listServices: String?,
        val address: String?,
        @SerializedName("metro_stations")
        val metros: List<Metro>,
        val location: Location?,
        @SerializedName("selected_icon")
        val selectedIcon: String?,
        @SerializedName("default_icon")
        val defaultIcon: String?,
        val filters: List<StoreFilter>,
        val offer: Int
    )

    data class Services(
        val id: Int?,
        val name: String?
    )

    /**
     * Latitude and longitude pair used by both stores and cities.
     */
    data class Location(
        val lat: Double?,
        val lon: Double?
    )

    data class AvailableCites(
        val id: String?,
        val name: String?,
        val location: Location?,
        val region: String?
    )

    data class Metro(
        val name: String?,
        val icon: String?,
        val icon_hex: String?
    )

    /**
     * A store filter whose selectable options come from the multiple_selection_values key.
     */
    data class StoreFilter(
        val id: String,
        @SerializedName("multiple_selection_values")
        val multipleSelectionValues: List<FilterValue>,
        val title: String
    )

    data class FilterValue(
        val id: String,
        val value: String
    )
}
