/*
 * Wraps a ContentDom as home content tagged with the promo_categories key, and parcels it by
 * handing the Parcel straight to the wrapped object.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.products.ContentDom

class PromoCategoriesContentDom(val content: ContentDom) : HomeContentDom(PromoCategoriesContentDom.KEY),
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the content's fields are written, not the key, because the constructor sets the key
        // again when the CREATOR rebuilds the wrapper.
        content.writeToParcel(parcel, flags)
    }

    companion object {
        const val KEY = "promo_categories"

        @JvmField
        val CREATOR = object : Parcelable.Creator<PromoCategoriesContentDom> {
            override fun createFromParcel(parcel: Parcel): PromoCategoriesContentDom {
                return PromoCategoriesContentDom(ContentDom.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<PromoCategoriesContentDom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
