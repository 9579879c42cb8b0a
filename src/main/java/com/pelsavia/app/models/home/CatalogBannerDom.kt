/*
 * Parcels an on/off switch together with its banner content. The flag is written first, then the
 * content's fields inline, and the Parcel constructor reads them back in that order.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable

data class CatalogBannerDom(
    val isOn: Boolean,
    val content: CatalogBannerContentDom
): Parcelable {
    constructor(parcel: Parcel): this(
        parcel.readInt() != 0,
        CatalogBannerContentDom(parcel)
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int because the reader checks readInt() != 0.
        parcel.writeInt(if(isOn) 1 else 0)
        // Content fields follow directly, and the reader rebuilds them with
        // CatalogBannerContentDom(parcel).
        content.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CatalogBannerDom> {
            override fun createFromParcel(parcel: Parcel) = CatalogBannerDom(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CatalogBannerDom>(size)
        }
    }
}
