/*
 * A parcelable filter option with optional colour data; hex defaults to empty and drawBorder to
 * true, and the companion CREATOR rebuilds items through the Parcel constructor.
 */
package com.pelsavia.app.models.filters.content

import android.os.Parcel
import android.os.Parcelable

data class NewFilterContentItemDom(
    val id: String,
    val title: String,
    var checked: Boolean = false,
    val hex: String = "",
    val drawBorder: Boolean = true,
    val count: Int,
    val disable: Boolean
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order: id, title, checked, hex, drawBorder, count, disable;
     * booleans are ints where nonzero means true, so a change to one side must be matched on the
     * other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeString(hex)
        parcel.writeInt(if (drawBorder) 1 else 0)
        parcel.writeInt(count)
        parcel.writeInt(if (disable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewFilterContentItemDom> {
        override fun createFromParcel(parcel: Parcel): NewFilterContentItemDom {
            return NewFilterContentItemDom(parcel)
        }

        override fun newArray(size: Int): Array<NewFilterContentItemDom?> {
            return arrayOfNulls(size)
        }
    }
}
