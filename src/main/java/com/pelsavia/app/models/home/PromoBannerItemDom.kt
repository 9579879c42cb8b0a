/*
 * Copies a promo banner's title, promo code, background colour and icon into an Android Parcel by
 * hand and rebuilds the banner from one. writeToParcel and Creator.createFromParcel must agree
 * field for field on order. CREATOR is the static field Android looks up to do the rebuild.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.catalog.ImageDom
import kotlinx.parcelize.parcelableCreator

data class PromoBannerItemDom(
    val title: String,
    val promocode: String,
    val backgroundColor: String,
    val icon: ImageDom
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(promocode)
        parcel.writeString(backgroundColor)
        // The icon goes in through its own writeToParcel rather than writeParcelable, so it must
        // be read back with parcelableCreator<ImageDom>() at this same position.
        icon.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromoBannerItemDom> {
        override fun createFromParcel(parcel: Parcel): PromoBannerItemDom {
            // Each readString()!! throws if its slot holds null; writeToParcel never writes null
            // here, because all three strings are non-null properties.
            return PromoBannerItemDom(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<ImageDom>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PromoBannerItemDom?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoBannerItemDom> = Creator()
    }
}
