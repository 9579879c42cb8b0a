/*
 * Wraps one BrandRecommendationsItemDom as home content tagged "hits_brand" for passing through a
 * Parcel. Nothing is added around the item. Both writeToParcel and CREATOR delegate to the item's
 * own parcel code, so the wrapper's byte layout matches the item's exactly.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.home.BrandRecommendationsItemDom

class BrandRecommendationsContentDom(val content: BrandRecommendationsItemDom): HomeContentDom("hits_brand"), Parcelable {
    companion object {
        /**
         * Matches the tag given to HomeContentDom.
         */
        const val KEY = "hits_brand"
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrandRecommendationsContentDom> {
            override fun createFromParcel(parcel: Parcel): BrandRecommendationsContentDom {
                return BrandRecommendationsContentDom(BrandRecommendationsItemDom.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<BrandRecommendationsContentDom?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        content.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0
}
