package com.pelsavia.app.models.filters.content

import android.os.Parcel
import android.os.Parcelable

/**
 * [extraButtonTitle] — title of an optional extra button, null if there is none
 */
data class RangeContentDom(
        var min: Int,
        var max: Int,
        var suffix: String,
        val extraButtonTitle: String? = null,
        var chosenMin: Int = 0,
        var chosenMax: Int = 0,
        var extraButtonChosen: Boolean? = null
) : Parcelable {
    /**
     * Field order must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        // a presence flag precedes the nullable boolean value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0)

    /**
     * This function will return true either if chosen min value is different from min,
     * or so is the chosen max (or both)
     */
    fun isRangeSelected(): Boolean {
        // Example: min 0, max 100, chosenMin 0, chosenMax 80 gives true; chosenMax 100 gives
        // false.
        return (max != chosenMax || min != chosenMin)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(min)
        parcel.writeInt(max)
        parcel.writeString(suffix)
        parcel.writeString(extraButtonTitle)
        parcel.writeInt(chosenMin)
        parcel.writeInt(chosenMax)
        // A local copy lets the mutable property smart-cast to Boolean below.
        val extraButtonChosen = extraButtonChosen
        // Null is written as a single 0; otherwise 1 is followed by the value, so the reader
        // consumes one or two ints.
        if (extraButtonChosen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (extraButtonChosen) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RangeContentDom> {
        override fun createFromParcel(parcel: Parcel): RangeContentDom {
            return RangeContentDom(parcel)
        }

        override fun newArray(size: Int): Array<RangeContentDom?> {
            return arrayOfNulls(size)
        }
    }
}
