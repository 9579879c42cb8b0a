/*
 * Wraps a HitsItemDom as home content tagged "related_favorites". The wrapper writes nothing of
 * its own. Parceling passes through HitsItemDom in both directions, so the wrapper's parcel layout
 * is exactly HitsItemDom's.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.home.HitsItemDom

class FavoriteRecommendationsContentDom(val content: HitsItemDom): HomeContentDom("related_favorites"), Parcelable {
    companion object {
        /**
         * Kept identical to the tag passed to HomeContentDom.
         */
        const val KEY = "related_favorites"
        @JvmField
        val CREATOR = object : Parcelable.Creator<FavoriteRecommendationsContentDom> {
            override fun createFromParcel(parcel: Parcel): FavoriteRecommendationsContentDom {
                return FavoriteRecommendationsContentDom(HitsItemDom.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<FavoriteRecommendationsContentDom?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        content.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0
}
