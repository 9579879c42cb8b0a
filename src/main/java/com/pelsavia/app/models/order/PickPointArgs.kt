/*
 * Packs pick-point selection data into an Android Parcel so it can pass between components, and
 * rebuilds it by reading the fields back in the same order.
 */
package com.pelsavia.app.models.order

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.size_product.AvailableStoreDom

data class PickPointArgs(
    val hasStore: Boolean,
    val id: String,
    val deliveryId: String,
    val shopCode: String,
    val store: AvailableStoreDom
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean travels as an int, 1 or 0, and is read back as true for any nonzero value.
        parcel.writeInt(if (hasStore) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(deliveryId)
        parcel.writeString(shopCode)
        // The store writes itself into the same parcel after the three strings, so
        // createFromParcel must read it last.
        store.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickPointArgs> {
        override fun createFromParcel(parcel: Parcel): PickPointArgs {
            return PickPointArgs(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                AvailableStoreDom.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PickPointArgs?> {
            return arrayOfNulls(size)
        }
    }

}
