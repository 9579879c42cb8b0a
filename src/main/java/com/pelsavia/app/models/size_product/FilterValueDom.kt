/*
 * Lets a filter value and its checked state travel between screens in a Parcel. writeToParcel and
 * the Parcel constructor use the same order: id, value, then checked.
 */
package com.pelsavia.app.models.size_product

import android.os.Parcel
import android.os.Parcelable

/**
 * One value of a store filter; checked is toggled in place by the filter screen.
 */
data class FilterValueDom(
    val id: String,
    val value: String,
    var checked: Boolean = false
) : Parcelable {

    /**
     * A null id or value read from the parcel throws at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
        // checked is written as the int 1 or 0, and the constructor reads any non-zero int as
        // true.
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilterValueDom> {
        override fun createFromParcel(parcel: Parcel): FilterValueDom = FilterValueDom(parcel)

        override fun newArray(size: Int): Array<FilterValueDom?> = arrayOfNulls(size)
    }
}
