/*
 * Base filter holding an id, a title and a kind, with hand-written Parcelable support that writes
 * the three as strings and reads them back in the same order.
 */
package com.pelsavia.app.models.filters

import android.os.Parcel
import android.os.Parcelable

open class CategoryFilterDom(
    val filterId: String,
    val filterTitle: String,
    var type: CategoryFilterType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryFilterDom> {
        override fun createFromParcel(parcel: Parcel): CategoryFilterDom {
            return CategoryFilterDom(parcel)
        }

        override fun newArray(size: Int): Array<CategoryFilterDom?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterId)
        parcel.writeString(filterTitle)
        parcel.writeString(type.name)
    }

    /**
     * Must read in the same order as writeToParcel; a null string or an unknown type name throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        CategoryFilterType.valueOf(parcel.readString()!!)
    )
}
