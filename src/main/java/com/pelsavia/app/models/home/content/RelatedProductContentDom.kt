/*
 * Wraps a HitsItemDom as home content tagged with the related_product key, and parcels it through
 * the item's own writeToParcel and CREATOR.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.home.HitsItemDom

class RelatedProductContentDom(val content: HitsItemDom) : HomeContentDom(RelatedProductContentDom.KEY),
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }

    companion object {
        const val KEY = "related_product"

        @JvmField
        val CREATOR = object : Parcelable.Creator<RelatedProductContentDom> {

            override fun createFromParcel(parcel: Parcel): RelatedProductContentDom {
                // Reads back exactly what content.writeToParcel wrote, so the two sides stay in
                // step only while HitsItemDom writes and reads its fields in the same order.
                return RelatedProductContentDom(HitsItemDom.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<RelatedProductContentDom?> {
                return arrayOfNulls(size)
            }

        }
    }
}
