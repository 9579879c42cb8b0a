/*
 * Carries a gift card recipient's contact details and congratulation comment, and writes them to a
 * Parcel as five strings that the Parcel constructor reads back in the same order.
 */
package com.pelsavia.app.models.giftCards

import android.os.Parcel
import android.os.Parcelable

data class RecipientDom (
    val congratulationComment: String,
    val email: String,
    val name: String,
    val phone: String,
    val uuid: String
) : Parcelable {
    /**
     * Reads the five strings by position, and a null in any slot makes !! throw a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(congratulationComment)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * GiftCardDom calls this creator to read a recipient inline from its own parcel.
     */
    companion object CREATOR : Parcelable.Creator<RecipientDom> {
        override fun createFromParcel(parcel: Parcel): RecipientDom {
            return RecipientDom(parcel)
        }

        override fun newArray(size: Int): Array<RecipientDom?> {
            return arrayOfNulls(size)
        }
    }
}
