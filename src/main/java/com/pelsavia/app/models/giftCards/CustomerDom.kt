/*
 * Carries a customer's contact details and identifiers as a Parcelable. writeToParcel writes five
 * strings in field order, and Creator, exposed as CREATOR, reads them back by position. Because
 * every field is a String, changing the order on only one side would swap values without any
 * error.
 */
package com.pelsavia.app.models.giftCards

import android.os.Parcel
import android.os.Parcelable

data class CustomerDom(
    val email: String,
    val id: String,
    val name: String,
    val phone: String,
    val uuid: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CustomerDom> {
        override fun createFromParcel(parcel: Parcel): CustomerDom {
            return CustomerDom(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CustomerDom?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerDom> = Creator()
    }
}
