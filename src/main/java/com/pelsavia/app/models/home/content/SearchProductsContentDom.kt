/*
 * Wraps a SearchProductsItemDom as home content under the for_you_search key, and the Parcel holds
 * only the item's data, written by the item itself.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.home.SearchProductsItemDom

class SearchProductsContentDom(val content: SearchProductsItemDom) : HomeContentDom(SearchProductsContentDom.KEY),
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }

    companion object {
        const val KEY = "for_you_search"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchProductsContentDom> {
            override fun createFromParcel(parcel: Parcel): SearchProductsContentDom {
                // The key is not read from the Parcel; the wrapper's constructor sets it, so this
                // CREATOR consumes only the item's bytes.
                return SearchProductsContentDom(SearchProductsItemDom.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<SearchProductsContentDom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
