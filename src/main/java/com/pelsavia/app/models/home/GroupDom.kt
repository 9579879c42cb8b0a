/*
 * Lets a news page's group travel between screens in a Parcel: writeToParcel writes id and then
 * name, and CREATOR reads them back in that same order.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable

/**
 * The group (rubric) a news page belongs to.
 */
data class GroupDom(
    val id: String,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GroupDom> {
        /**
         * A null string read from the parcel throws at the !! check.
         */
        override fun createFromParcel(parcel: Parcel): GroupDom =
            GroupDom(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<GroupDom?> = arrayOfNulls(size)
    }
}
