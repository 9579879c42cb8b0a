/*
 * Same shape as the other single-item wrappers, typed "hits". The parcel carries only the
 * HitsItemDom, and CREATOR restores the type from KEY.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.home.HitsItemDom

class HitsContentDom(
    val content: HitsItemDom
) : HomeContentDom(KEY), Parcelable {

    companion object {
        const val KEY = "hits"
        @JvmField
        val CREATOR = object  : Parcelable.Creator<HitsContentDom> {
            override fun createFromParcel(source: Parcel) = HitsContentDom(
                HitsItemDom.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int) = arrayOfNulls<HitsContentDom>(size)
        }
    }

    /**
     * Overrides the base write without calling it, so no type string precedes the item.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }
}
