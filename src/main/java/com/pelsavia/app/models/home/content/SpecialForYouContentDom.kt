/*
 * Wraps a SpecialForYouItemDom as home content under the for_you key, and hands all parcelling to
 * the item.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.home.SpecialForYouItemDom

class SpecialForYouContentDom(val content: SpecialForYouItemDom) : HomeContentDom(SpecialForYouContentDom.KEY),
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the item alone, just as SpecialForYouCartContentDom does, so nothing in the
        // Parcel tells the two apart and the reader must pick this CREATOR.
        content.writeToParcel(parcel, flags)
    }

    companion object {
        const val KEY = "for_you"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SpecialForYouContentDom> {
            override fun createFromParcel(parcel: Parcel): SpecialForYouContentDom {
                return SpecialForYouContentDom(SpecialForYouItemDom.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<SpecialForYouContentDom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
