/*
 * Holds one store's details as an immutable Kotlin data class, nesting metro, location, brand and
 * filter values, with generated equality, copy and toString.
 */
package com.pelsavia.app.models.cart

/**
 * Every field is read-only and non-nullable, so each value, including every list and string, must
 * be supplied when a store is constructed.
 */
data class StoreDom (
    val id: Int,                // Идентификатор магазина
    val address: String,
    val metroStation: MetroStationDom,
    val name: String,
    val description: String,
    val defaultIcon: String,
    val location: LocationResponse,
    val mapImages: List<String>,
    val directions: String,
    val brands: List<BrandsDom>,
    val phone_numbers: List<String>,
    val opening_hours: String,
    val filters: List<FiltersDom>,
    val selected_icon: String,
    val listOfServices: String

)
