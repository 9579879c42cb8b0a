/*
 * Holds three strings as a Parcelable: writeToParcel writes inn, advertiser and token in that
 * order, and the Parcel constructor reads them back in the same order.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable

data class AdvertisingDom(
    val inn: String,
    val advertiser: String,
    val token: String
): Parcelable {
    /**
     * Each readString() result is forced non-null, so a parcel with a missing or null string
     * throws instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inn)
        parcel.writeString(advertiser)
        parcel.writeString(token)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdvertisingDom> {
            override fun createFromParcel(parcel: Parcel) = AdvertisingDom(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AdvertisingDom>(size)
        }
    }
}
