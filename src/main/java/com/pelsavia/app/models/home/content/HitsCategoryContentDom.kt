/*
 * Wraps one HitsItemDom as a home content entry typed "hits_category". Parceling writes only the
 * item, and CREATOR rebuilds the wrapper from it, taking the type from KEY rather than from the
 * parcel.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.home.HitsItemDom

class HitsCategoryContentDom(
    val content: HitsItemDom
) : HomeContentDom(KEY), Parcelable {

    companion object {
        const val KEY = "hits_category"
        @JvmField
        val CREATOR = object  : Parcelable.Creator<HitsCategoryContentDom> {
            override fun createFromParcel(source: Parcel) = HitsCategoryContentDom(
                HitsItemDom.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int) = arrayOfNulls<HitsCategoryContentDom>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }
}
