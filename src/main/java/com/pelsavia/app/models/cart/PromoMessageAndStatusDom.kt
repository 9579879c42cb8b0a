/*
 * Carries a promo code answer through a Parcel by writing and reading its two strings by hand.
 */
package com.pelsavia.app.models.cart

import android.os.Parcel
import android.os.Parcelable

/**
 * The server's answer on the cart's promo code: its message and status ("applied", ...).
 */
data class PromoMessageAndStatusDom(
    val message: String,
    val status: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The message is written first and then the status; createFromParcel must read them in
        // this same order.
        parcel.writeString(message)
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that Android finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<PromoMessageAndStatusDom> {
        override fun createFromParcel(parcel: Parcel): PromoMessageAndStatusDom =
            PromoMessageAndStatusDom(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<PromoMessageAndStatusDom?> = arrayOfNulls(size)
    }
}
