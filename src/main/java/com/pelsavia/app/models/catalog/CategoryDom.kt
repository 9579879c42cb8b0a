/*
 * A Parcelable catalog category record: a name, an id, link fields, a thumbnail, a title and its
 * color. The Parcel constructor and writeToParcel must keep the same field order. Name and title
 * are read with !!, so a parcel holding null there throws.
 */
package com.pelsavia.app.models.catalog

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

data class CategoryDom(
    val name: String,
    val id: Long,
    var url: String?,
    val hasSubcategories: Boolean,
    val deeplink: String?,
    val thumbnail: String?,
    val titleColor: Int,
    val title: String
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; any reordering corrupts every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(id)
        parcel.writeString(url)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0 and read back as
        // nonzero.
        parcel.writeInt(if (hasSubcategories) 1 else 0)
        parcel.writeString(deeplink)
        parcel.writeString(thumbnail)
        parcel.writeInt(titleColor)
        parcel.writeString(title)
    }

    companion object {
        /**
         * Builds a placeholder category whose title equals its name, with id 0, no links or
         * thumbnail, and a black title.
         */
        fun named(name: String) = CategoryDom(name, 0, null, false, null, null, Color.BLACK, name)
        /**
         * The same placeholder as named, but with an empty name and title.
         */
        fun empty() = named("")

        @JvmField
        val CREATOR: Parcelable.Creator<CategoryDom> = Creator()
    }

    class Creator : Parcelable.Creator<CategoryDom> {
        override fun createFromParcel(parcel: Parcel): CategoryDom {
            return CategoryDom(parcel)
        }

        override fun newArray(size: Int): Array<CategoryDom?> {
            return arrayOfNulls(size)
        }
    }
}
