/*
 * Parcels a typed list of functional block entries as the type string, the entry count and then
 * each FunctionalBlockDataDom inline, and the Creator reads them back in that order.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable

data class FunctionalBlockDom(
    val type: String,
    val data: List<FunctionalBlockDataDom>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // The count lets the reader loop exactly that many times, and an empty list writes 0 and
        // comes back as an empty list.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FunctionalBlockDom> {
        override fun createFromParcel(parcel: Parcel): FunctionalBlockDom {
            val type = parcel.readString()!!
            val size = parcel.readInt()
            val data = ArrayList<FunctionalBlockDataDom>(size).apply { repeat(size) { add(FunctionalBlockDataDom.CREATOR.createFromParcel(parcel)) } }
            return FunctionalBlockDom(type, data)
        }

        override fun newArray(size: Int): Array<FunctionalBlockDom?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FunctionalBlockDom> = Creator()
    }
}
