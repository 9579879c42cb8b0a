/*
 * Wraps a SpecialForYouItemDom as home content under the for_you_empty_cart key and parcels only
 * the item. SpecialForYouContentDom writes the same layout, so nothing in the Parcel marks which
 * wrapper wrote it. Only the choice of CREATOR decides which wrapper comes back.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.home.SpecialForYouItemDom

class SpecialForYouCartContentDom(val content: SpecialForYouItemDom) : HomeContentDom(
    SpecialForYouCartContentDom.KEY
), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }

    companion object {
        const val KEY = "for_you_empty_cart"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SpecialForYouCartContentDom> {

            override fun createFromParcel(parcel: Parcel): SpecialForYouCartContentDom {
                return SpecialForYouCartContentDom(SpecialForYouItemDom.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<SpecialForYouCartContentDom?> {
                return arrayOfNulls(size)
            }

        }
    }
}
