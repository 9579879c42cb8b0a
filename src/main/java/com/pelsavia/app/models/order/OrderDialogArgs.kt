/*
 * Carries the dialog texts, the error list and two flags for an order dialog through a Parcel,
 * such as fragment arguments. writeToParcel writes the eight properties in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 */
package com.pelsavia.app.models.order

import android.os.Parcel
import android.os.Parcelable

class OrderDialogArgs(
    val title: String? = null,
    val titleHead: String? = null,
    val titleBtOk: String = "",
    val titleBtCancel: String = "",
    val errors: List<String>,
    val navigateToActivateBonusCard: Boolean = false,
    val card: String = "",
    val withoutFragmentResult: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(titleHead)
        parcel.writeString(titleBtOk)
        parcel.writeString(titleBtCancel)
        parcel.writeStringList(errors)
        // Booleans travel as the ints 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (navigateToActivateBonusCard) 1 else 0)
        parcel.writeString(card)
        parcel.writeInt(if (withoutFragmentResult) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OrderDialogArgs> {

        override fun newArray(size: Int): Array<OrderDialogArgs?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): OrderDialogArgs {
            // Non-null properties are read with !!, so a parcel lacking one of them throws rather
            // than falling back to defaults; only title and titleHead may come back null.
            return OrderDialogArgs(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDialogArgs> = Creator()
    }
}
