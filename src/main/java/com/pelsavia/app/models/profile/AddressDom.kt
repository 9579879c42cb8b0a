/*
 * Wraps a saved address with an id and a default flag, writing them to a Parcel as address, id,
 * flag and reading them back in that order.
 */
package com.pelsavia.app.models.profile

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.address.SavedAddressesDom

data class AddressDom(
    var address:SavedAddressesDom,
    val id:String,
    var isDefault:Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        address.writeToParcel(parcel, flags)
        parcel.writeString(id)
        // The flag is stored as an int, 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressDom> {
        override fun createFromParcel(parcel: Parcel): AddressDom {
            return AddressDom(
                address = SavedAddressesDom.CREATOR.createFromParcel(parcel),
                id = parcel.readString()!!,
                isDefault = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AddressDom?> {
            return arrayOfNulls(size)
        }
    }
}
