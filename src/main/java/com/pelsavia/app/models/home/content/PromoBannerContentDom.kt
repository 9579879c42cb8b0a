/*
 * Wraps one PromoBannerItemDom as a "promo_banner" home entry, parceled purely through the item's
 * own write and CREATOR. The inherited type string is not written here, because KEY sets it on
 * construction.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.home.PromoBannerItemDom

class PromoBannerContentDom(
    val content: PromoBannerItemDom
) : HomeContentDom(KEY), Parcelable {

    companion object {
        const val KEY = "promo_banner"

        @JvmField
        val CREATOR = object : Parcelable.Creator<PromoBannerContentDom> {
            override fun createFromParcel(source: Parcel) = PromoBannerContentDom(
                PromoBannerItemDom.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int) = arrayOfNulls<PromoBannerContentDom>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.let{ content.writeToParcel(parcel, flags) }
    }
}
