/*
 * Represents a filter of type Other with an empty id and an empty title, carrying no data of its
 * own.
 */
package com.pelsavia.app.models.filters

import android.os.Parcel
import android.os.Parcelable

class OtherFilter : CategoryFilterDom("", "", CategoryFilterType.Other), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads and discards this one int. Changing it on one side only would
        // shift every later read from the same parcel.
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherFilter> {
        override fun createFromParcel(parcel: Parcel): OtherFilter {
            parcel.readInt()

            return OtherFilter()
        }

        override fun newArray(size: Int): Array<OtherFilter?> {
            return arrayOfNulls(size)
        }
    }
}
