/*
 * Holds one content category's fields and copies them to and from an Android Parcel. The Parcel
 * constructor must read all eight fields in the same order that writeToParcel writes them. CREATOR
 * sends unparceling through that constructor.
 */
package com.pelsavia.app.models.products

import android.os.Parcel
import android.os.Parcelable

data class ContentCategoryDom(
    val id: Long,
    val url: String,
    val name: String,
    val hasSubcategories: Boolean,
    val deeplink: String,
    val thumbnail: String,
    val titleColor: String,
    val title: String
) : Parcelable {
    /**
     * Each string is read with !!, so a null string in the parcel throws here instead of leaving a
     * null field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(url)
        parcel.writeString(name)
        // The Boolean is stored as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (hasSubcategories) 1 else 0)
        parcel.writeString(deeplink)
        parcel.writeString(thumbnail)
        parcel.writeString(titleColor)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentCategoryDom> {
            override fun createFromParcel(parcel: Parcel): ContentCategoryDom {
                return ContentCategoryDom(parcel)
            }

            override fun newArray(size: Int): Array<ContentCategoryDom?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Placeholder value with id 0, blank strings and no subcategories.
         */
        fun empty() = ContentCategoryDom(
            id = 0,
            url = "",
            name = "",
            hasSubcategories = false,
            deeplink = "",
            thumbnail = "",
            titleColor = "",
            title = ""
        )
    }
}
