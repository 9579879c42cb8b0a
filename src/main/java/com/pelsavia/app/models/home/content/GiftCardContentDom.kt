/*
 * Wraps one GiftCardItemDom as home content tagged "gift_card". writeToParcel and CREATOR both
 * delegate to GiftCardItemDom, so the parcel holds only that item's fields in its own order.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.home.GiftCardItemDom

class GiftCardContentDom(val content: GiftCardItemDom) : HomeContentDom("gift_card"), Parcelable {
    companion object {
        /**
         * Must equal the HomeContentDom tag.
         */
        const val KEY = "gift_card"
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftCardContentDom> {
            override fun createFromParcel(parcel: Parcel): GiftCardContentDom {
                return GiftCardContentDom(GiftCardItemDom.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<GiftCardContentDom?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        content.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0
}
