/*
 * Holds a latitude and longitude pair that goes through a Parcel as two doubles, lat first and
 * then lon.
 */
package com.pelsavia.app.models.map

import android.os.Parcel
import android.os.Parcelable

data class LocationDom(val lat: Double, val lon: Double) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationDom> {
            override fun createFromParcel(parcel: Parcel): LocationDom {
                // Kotlin evaluates arguments left to right, so the first double read becomes lat
                // and the second lon, matching the write order.
                return LocationDom(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<LocationDom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
