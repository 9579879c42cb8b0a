/*
 * Base home content entry holding a type string. Subclasses fix the type by passing their KEY to
 * this constructor. A plain instance parcels just that string.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable

open class HomeContentDom(
    val type: String
) : Parcelable {

    companion object {
        const val KEY_UNKNOWN = "unknown"
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeContentDom> {
            // readString() may return null, and the !! turns that into a NullPointerException
            // instead of a null type.
            override fun createFromParcel(source: Parcel) = HomeContentDom(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<HomeContentDom>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }
}
