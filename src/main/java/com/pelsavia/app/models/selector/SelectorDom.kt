/*
 * Key/value entry with an optional selected string that can travel through an Android Parcel;
 * writeToParcel writes key, value and selected, and Creator reads them back in that same order.
 */
package com.pelsavia.app.models.selector

import android.os.Parcel
import android.os.Parcelable

data class SelectorDom(
    val key: String, val value: String, val selected: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeString(selected)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SelectorDom> {
        override fun createFromParcel(parcel: Parcel): SelectorDom {
            // Reads must follow the write order; key and value use !!, so a null there throws.
            return SelectorDom(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<SelectorDom?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectorDom> = Creator()
    }
}
