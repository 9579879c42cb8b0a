/*
 * Parcels one functional block entry as an int id followed by the title and subtitle strings, and
 * the Creator reads the same three values in the same order. FunctionalBlockDom writes and reads
 * these entries inline inside its own parcel data, so this layout must stay in step with it.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable

data class FunctionalBlockDataDom(
    val id: Int,
    val title: String,
    val subtitle: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FunctionalBlockDataDom> {
        override fun createFromParcel(parcel: Parcel): FunctionalBlockDataDom = FunctionalBlockDataDom(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<FunctionalBlockDataDom?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FunctionalBlockDataDom> = Creator()
    }
}
