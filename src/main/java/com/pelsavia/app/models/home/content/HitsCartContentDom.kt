/*
 * Wraps a HitsItemDom as home content tagged "hits_all". Parcel writing goes straight to the item,
 * and CREATOR reads it back through HitsItemDom.CREATOR, so the wrapper adds no fields.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.home.HitsItemDom

class HitsCartContentDom(val content: HitsItemDom) : HomeContentDom("hits_all"), Parcelable {
    companion object {
        /**
         * Same string as the tag given to HomeContentDom.
         */
        const val KEY = "hits_all"
        @JvmField
        val CREATOR = object : Parcelable.Creator<HitsCartContentDom> {
            override fun createFromParcel(parcel: Parcel): HitsCartContentDom {
                return HitsCartContentDom(HitsItemDom.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<HitsCartContentDom?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        content.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0
}
