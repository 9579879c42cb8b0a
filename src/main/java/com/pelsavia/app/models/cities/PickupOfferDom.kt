/*
 * Pairs a delivery service id with a pickup store, parcelling them as one flat record: the id
 * string, then the store's fields written inline with no presence flag or type marker.
 */
package com.pelsavia.app.models.cities

import android.os.Parcel
import android.os.Parcelable

data class PickupOfferDom(
    val deliveryServiceId: String,
    val store: PickupStoreDom
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        PickupStoreDom(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryServiceId)
        // Must stay after the id to match the reading constructor.
        store.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupOfferDom> {
        override fun createFromParcel(parcel: Parcel): PickupOfferDom {
            return PickupOfferDom(parcel)
        }

        override fun newArray(size: Int): Array<PickupOfferDom?> {
            return arrayOfNulls(size)
        }
    }
}
