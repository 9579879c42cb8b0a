/*
 * Wraps a HitsItemDom as home content tagged "related_cart". Parceling is delegated in both
 * directions to HitsItemDom, so the bytes written match HitsItemDom's own layout. The same
 * HitsItemDom layout is used by the other hits-based content types here.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.home.HitsItemDom

class CartRecommendationsContentDom(val content: HitsItemDom) : HomeContentDom("related_cart"), Parcelable {
    companion object {
        /**
         * Kept equal to the HomeContentDom tag.
         */
        const val KEY = "related_cart"
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartRecommendationsContentDom> {
            override fun createFromParcel(parcel: Parcel): CartRecommendationsContentDom {
                return CartRecommendationsContentDom(HitsItemDom.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<CartRecommendationsContentDom?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        content.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0
}
