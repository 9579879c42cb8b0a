/*
 * Parcelable latitude and longitude pair stored as Doubles.
 */
package com.pelsavia.app.models.cities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLngDom(
        val lat: Double,
        val lng: Double
) : Parcelable {

    companion object {
        /**
         * Returns the 0.0, 0.0 point, which CityDom uses as its default location.
         */
        fun empty() = LatLngDom(0.0, 0.0)
    }
}
