/*
 * Serializes a banner entry by hand: id, promotionName, the inline ImageDom thumbnail, deeplink,
 * and then an optional AdvertisingDom behind an int flag. A Parcel has no field names, so
 * writeToParcel and the Parcel constructor must stay in the same order, or every later read is
 * shifted.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.catalog.ImageDom
import kotlinx.parcelize.parcelableCreator

data class BannerItemDom(
    val id: String,
    val promotionName: String,
    val thumbnail: ImageDom,
    val deeplink: String,
    val advertising: AdvertisingDom?
) : Parcelable {
    /**
     * Field order must mirror writeToParcel; the thumbnail is read inline through parcelableCreator<ImageDom>()
     * with no presence marker.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<ImageDom>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.run { if (readInt() == 0) null else AdvertisingDom(parcel) }
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(promotionName)
        thumbnail.writeToParcel(parcel, flags)
        parcel.writeString(deeplink)
        parcel.run {
            // The flag tells the reader whether an advertiser follows: 0 means null and nothing
            // more is written; 1 means AdvertisingDom's three strings come next.
            if(advertising == null) writeInt(0) else {
                writeInt(1)
                // AdvertisingDom's fields go straight into this parcel, which is why the
                // constructor rebuilds them with AdvertisingDom(parcel) instead of going through a
                // creator.
                advertising.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerItemDom> {
            override fun createFromParcel(parcel: Parcel) = BannerItemDom(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BannerItemDom>(size)
        }
    }
}
