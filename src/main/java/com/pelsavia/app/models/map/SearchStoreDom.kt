/*
 * Holds a store search query together with the kind of result it targets. It parcels both as two
 * strings: the enum constant's name first, then the query.
 */
package com.pelsavia.app.models.map

import android.os.Parcel
import android.os.Parcelable

data class SearchStoreDom(val type: SearchResultType, val query: String) : Parcelable {

    enum class SearchResultType {
        ADDRESS,
        NAME,
        METRO,
        ANY,
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(query)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchStoreDom> {
            override fun createFromParcel(parcel: Parcel): SearchStoreDom {
                // valueOf throws IllegalArgumentException if the first string matches no
                // SearchResultType name, and !! throws if either string comes back null.
                return SearchStoreDom(
                    SearchResultType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<SearchStoreDom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
