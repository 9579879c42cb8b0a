/*
 * Flattens a strip banner's title, background colour, text colour and deeplink into an Android
 * Parcel as four strings. Creator reads them back in the same order, and the CREATOR field exposes
 * it to Android.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable

data class StripBannerItemDom(
    val title: String,
    val backgroundColor: String,
    val textColor: String,
    val deeplink: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(backgroundColor)
        parcel.writeString(textColor)
        parcel.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StripBannerItemDom> {
        override fun createFromParcel(parcel: Parcel): StripBannerItemDom {
            // Arguments are read by position, so swapping two writes in writeToParcel would
            // silently swap the matching fields, for example the two colours, without any error.
            return StripBannerItemDom(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StripBannerItemDom?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StripBannerItemDom> = Creator()
    }
}
