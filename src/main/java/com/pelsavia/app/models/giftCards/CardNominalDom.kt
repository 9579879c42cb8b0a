/*
 * Carries a gift card nominal's amount range, timestamps and identifiers so Android can pass it
 * between components as a Parcelable. writeToParcel writes two ints and then four strings, and the
 * nested Creator, exposed as CREATOR, reads them back in that same order into the constructor, so
 * the two sides must change together.
 */
package com.pelsavia.app.models.giftCards

import android.os.Parcel
import android.os.Parcelable

data class CardNominalDom(
    val amountFrom: Int,
    val amountTo: Int,
    val createdAt: String,
    val externalId: String,
    val id: String,
    val updatedAt: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amountFrom)
        parcel.writeInt(amountTo)
        // Strings follow the ints, and their order must match the four readString calls in
        // createFromParcel.
        parcel.writeString(createdAt)
        parcel.writeString(externalId)
        parcel.writeString(id)
        parcel.writeString(updatedAt)
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardNominalDom> {
        override fun createFromParcel(parcel: Parcel): CardNominalDom {
            return CardNominalDom(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CardNominalDom?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardNominalDom> = Creator()
    }
}
