/*
 * Carries a range filter with one RangeContentDom and flattens it to and from a Parcel. The fields
 * go out as id, title and then the content's own fields, which CREATOR reads back in the same
 * order.
 */
package com.pelsavia.app.models.filters

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.filters.content.RangeContentDom

class RangeCategoryFilterDom(
    val id: String,
    val title: String,
    var content: RangeContentDom
) : CategoryFilterDom(id, title, CategoryFilterType.Range), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        content.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RangeCategoryFilterDom> {
        override fun createFromParcel(parcel: Parcel): RangeCategoryFilterDom {
            // Arguments are evaluated left to right, so the two strings are read before
            // RangeContentDom's CREATOR consumes the fields its writeToParcel wrote.
            return RangeCategoryFilterDom(
                parcel.readString()!!,
                parcel.readString()!!,
                RangeContentDom.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RangeCategoryFilterDom?> {
            return arrayOfNulls(size)
        }
    }
}
