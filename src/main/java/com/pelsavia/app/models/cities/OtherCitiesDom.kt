/*
 * Wraps a name as a CityDom whose other constructor arguments are fixed constants, so parcelling
 * needs to carry only the name.
 */
package com.pelsavia.app.models.cities

import android.os.Parcel
import android.os.Parcelable

class OtherCitiesDom(val _name: String) : CityDom("0L", _name, "", LatLngDom.empty(), false, false, "") {

    /**
     * Reads the single string writeToParcel wrote; a null fails the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_name)
    }

    companion object CREATOR : Parcelable.Creator<OtherCitiesDom> {
        override fun createFromParcel(parcel: Parcel): OtherCitiesDom {
            return OtherCitiesDom(parcel)
        }

        override fun newArray(size: Int): Array<OtherCitiesDom?> {
            return arrayOfNulls(size)
        }
    }
}
