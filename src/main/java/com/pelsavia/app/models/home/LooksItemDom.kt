/*
 * Carries a named list of looks across a Parcel: the name, then a look count, then each look. Each
 * look is written by its own writeToParcel and read back through LookItemDom.CREATOR in the same
 * order.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable

data class LooksItemDom(
    val name: String,
    val looks: List<LookItemDom>,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { count ->
            ArrayList<LookItemDom>(count).also { list ->
                for (i in 0 until count) {
                    list.add(LookItemDom.CREATOR.createFromParcel(parcel))
                }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Without this count the reader could not tell how many nested look payloads follow. A
        // count of 0 gives an empty list on read.
        parcel.writeInt(looks.size)
        looks.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LooksItemDom> {
        override fun createFromParcel(parcel: Parcel): LooksItemDom {
            return parcel.let { LooksItemDom(it) }
        }

        override fun newArray(size: Int): Array<LooksItemDom?> {
            return arrayOfNulls(size)
        }
    }
}
