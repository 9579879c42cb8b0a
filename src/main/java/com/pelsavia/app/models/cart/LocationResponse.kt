/*
 * Carries a latitude and longitude pair, each stored as an Int.
 */
package com.pelsavia.app.models.cart

data class LocationResponse(
	val lat: Int,
	val lon: Int
)
