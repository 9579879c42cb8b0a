/*
 * Describes a banner with colours, a title, a deeplink and countdown date and text, tagged
 * "countdown_banner". It overrides writeToParcel and describeContents from HomeContentDom rather
 * than declaring Parcelable itself, and stores all six values as strings. CREATOR rebuilds them in
 * constructor order.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable

class CountdownBannerDom(
    val backgroundColor : String,
    val textColor: String,
    val title: String,
    val deeplink : String,
    val countdownDate : String,
    val countdownText : String
) : HomeContentDom("countdown_banner") {

    companion object {
        const val KEY = "countdown_banner"
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountdownBannerDom> {
            override fun createFromParcel(parcel: Parcel): CountdownBannerDom {
                // Reads the six strings in the same order writeToParcel writes them; a null read
                // makes !! throw.
                return CountdownBannerDom(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CountdownBannerDom?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Order matters: it must match the constructor arguments that CREATOR fills positionally.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(backgroundColor)
        out.writeString(textColor)
        out.writeString(title)
        out.writeString(deeplink)
        out.writeString(countdownDate)
        out.writeString(countdownText)
    }

    override fun describeContents(): Int = 0
}
