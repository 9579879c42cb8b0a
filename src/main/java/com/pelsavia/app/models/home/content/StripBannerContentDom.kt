/*
 * Wraps a StripBannerItemDom as home content under the strip_banner key, and both writing and
 * reading go through the item, so the Parcel holds only its fields.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.home.StripBannerItemDom

class StripBannerContentDom(val content: StripBannerItemDom) : HomeContentDom(StripBannerContentDom.KEY),
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }

    companion object {
        const val KEY = "strip_banner"

        @JvmField
        val CREATOR = object : Parcelable.Creator<StripBannerContentDom> {
            override fun createFromParcel(parcel: Parcel): StripBannerContentDom {
                // The constructor supplies the strip_banner key again, since it was never written
                // to the Parcel.
                return StripBannerContentDom(StripBannerItemDom.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<StripBannerContentDom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
