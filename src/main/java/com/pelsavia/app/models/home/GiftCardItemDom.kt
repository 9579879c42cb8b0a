/*
 * Parcels a gift card entry as four strings in a fixed order: name, image, bgColor and deeplink.
 * The Creator reads them back by position, so swapping any two writes would silently swap those
 * fields on read.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable

data class GiftCardItemDom(
    val name: String,
    val image: String,
    val bgColor: String,
    val deeplink: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(bgColor)
        parcel.writeString(deeplink)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<GiftCardItemDom> {
        /**
         * Each !! holds because the writer only stores the non-null fields.
         */
        override fun createFromParcel(parcel: Parcel): GiftCardItemDom = GiftCardItemDom(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<GiftCardItemDom?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCardItemDom> = Creator()
    }
}
