/*
 * Carries one NewsItemDom as a "news" home entry and parcels it by delegating to the item's write
 * and its CREATOR. The type string is not written, since KEY sets it on construction.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.home.NewsItemDom

data class NewsContentDom(
    val content: NewsItemDom
) : HomeContentDom(KEY), Parcelable {

    companion object {
        const val KEY = "news"
        @JvmField
        val CREATOR = object  : Parcelable.Creator<NewsContentDom> {
            override fun createFromParcel(source: Parcel) = NewsContentDom(
                NewsItemDom.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int) = arrayOfNulls<NewsContentDom>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }
}
