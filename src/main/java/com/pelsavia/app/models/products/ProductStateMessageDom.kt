/*
 * Carries a title and a details string across Android Parcels. It writes the two strings in order,
 * and CREATOR reads them back in that same order.
 */
package com.pelsavia.app.models.products

import android.os.Parcel
import android.os.Parcelable

data class ProductStateMessageDom(
    val title: String,
    val details: String
) : Parcelable {
    /**
     * Reads title and then details. A null string in the parcel throws a NullPointerException
     * through the !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(details)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductStateMessageDom> {
        override fun createFromParcel(parcel: Parcel): ProductStateMessageDom {
            return ProductStateMessageDom(parcel)
        }

        override fun newArray(size: Int): Array<ProductStateMessageDom?> {
            return arrayOfNulls(size)
        }
    }
}
