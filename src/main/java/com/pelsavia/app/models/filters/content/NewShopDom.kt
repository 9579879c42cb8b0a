/*
 * Holds one shop option, a code and a title plus a mutable checked flag, so it can be passed
 * between Android components as a Parcelable, with CREATOR rebuilding it through the parcel
 * constructor.
 */
package com.pelsavia.app.models.filters.content

import android.os.Parcel
import android.os.Parcelable

data class NewShopDom (
        val code: String,
        val title: String,
        var checked: Boolean = false,
):Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, and a null string throws here; a
     * checked value of 1 gives true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeInt(if (checked==true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewShopDom> {
        override fun createFromParcel(parcel: Parcel): NewShopDom {
            return NewShopDom(parcel)
        }

        override fun newArray(size: Int): Array<NewShopDom?> {
            return arrayOfNulls(size)
        }
    }



}
