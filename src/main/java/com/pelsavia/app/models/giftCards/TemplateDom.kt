/*
 * Describes a gift card template, with its image URL, light-background flag and sort value, and
 * round-trips it through a Parcel by writing and reading the fields in one fixed order.
 */
package com.pelsavia.app.models.giftCards

import android.os.Parcel
import android.os.Parcelable

data class TemplateDom (
    val createdAt: String,
    val id: String,
    val imageUrl: String,
    val lightBg: Boolean,
    val sort: Int,
    val updatedAt: String
) : Parcelable {
    /**
     * The fourth slot is an int that becomes lightBg, true when nonzero, and the fifth is read as
     * the plain sort int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        // lightBg is written as 1 or 0 so the constructor's != 0 check restores it.
        parcel.writeInt(if (lightBg) 1 else 0)
        parcel.writeInt(sort)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemplateDom> {
        override fun createFromParcel(parcel: Parcel): TemplateDom {
            return TemplateDom(parcel)
        }

        override fun newArray(size: Int): Array<TemplateDom?> {
            return arrayOfNulls(size)
        }
    }
}
