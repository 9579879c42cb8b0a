/*
 * A Parcelable sorting option with an id, a title and a mutable chosen flag. The flag defaults to
 * false and travels through the parcel as an int.
 */
package com.pelsavia.app.models.catalog

import android.os.Parcel
import android.os.Parcelable

class CategorySortingDom(
        val id: String,
        val title: String,
        var chosen: Boolean = false
) : Parcelable {

    /**
     * Same field order as writeToParcel; a null id or title in the parcel throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(if (chosen) 1 else 0)
    }

    /**
     * The companion object is named CREATOR, so it serves as the static creator field that
     * Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<CategorySortingDom> {
        override fun createFromParcel(parcel: Parcel): CategorySortingDom {
            return CategorySortingDom(parcel)
        }

        override fun newArray(size: Int): Array<CategorySortingDom?> {
            return arrayOfNulls(size)
        }
    }
}
