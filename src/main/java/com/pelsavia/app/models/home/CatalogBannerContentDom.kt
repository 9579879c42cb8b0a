/*
 * Parcels a catalog banner's url and deeplink together with an ImageDom. Both strings are written
 * first and the image's own fields come last, and the Parcel constructor reads them in that same
 * order.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.catalog.ImageDom
import kotlinx.parcelize.parcelableCreator

data class CatalogBannerContentDom(
    val url: String,
    val deeplink: String,
    val image: ImageDom
): Parcelable {

    /**
     * The image is rebuilt with ImageDom's parcelize-generated creator, which reads the fields
     * that image.writeToParcel wrote at the end.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcelableCreator<ImageDom>().createFromParcel(parcel))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(deeplink)
        // The image is written inline without a presence flag, so the reader always expects image
        // data at this point.
        image.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CatalogBannerContentDom> {
        override fun createFromParcel(parcel: Parcel): CatalogBannerContentDom {
            return CatalogBannerContentDom(parcel)
        }

        override fun newArray(size: Int): Array<CatalogBannerContentDom?> {
            return arrayOfNulls(size)
        }
    }
}
