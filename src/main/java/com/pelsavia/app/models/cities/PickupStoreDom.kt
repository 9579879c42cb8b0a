/*
 * Holds a pickup store's id and code and parcels them as two strings, read back in the same order;
 * PickupOfferDom embeds these fields by calling this constructor and writeToParcel directly.
 */
package com.pelsavia.app.models.cities

import android.os.Parcel
import android.os.Parcelable

data class PickupStoreDom(
    val id: String,
    val code: String,
) : Parcelable {
    /**
     * A null string fails the assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupStoreDom> {
        override fun createFromParcel(parcel: Parcel): PickupStoreDom {
            return PickupStoreDom(parcel)
        }

        override fun newArray(size: Int): Array<PickupStoreDom?> {
            return arrayOfNulls(size)
        }
    }
}
