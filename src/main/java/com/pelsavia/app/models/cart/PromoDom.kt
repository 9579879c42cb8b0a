/*
 * Holds a parcelable promo code entry with a description, an expiry text and a mutable checked
 * flag. writeToParcel writes description, code, checked and validTill, and CREATOR reads them back
 * in that same order.
 */
package com.pelsavia.app.models.cart

import android.os.Parcel
import android.os.Parcelable

data class PromoDom(
    val description: String,
    val code: String,
    var checked: Boolean = false,
    val validTill: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(code)
        // checked travels as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeString(validTill)
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoDom> {
        override fun createFromParcel(parcel: Parcel): PromoDom {
            // Each readString result is forced non-null, so a null string in the parcel throws
            // instead of building a promo.
            return PromoDom(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PromoDom?> {
            return arrayOfNulls(size)
        }
    }
}
