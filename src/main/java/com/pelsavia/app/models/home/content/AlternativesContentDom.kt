/*
 * Wraps a single HitsItemDom as home content tagged "alternatives" so it can cross a Parcel.
 * writeToParcel hands the whole job to the wrapped item, and CREATOR rebuilds it through
 * HitsItemDom.CREATOR, so both sides read and write the same fields in the same order.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.home.HitsItemDom

class AlternativesContentDom(val content: HitsItemDom) : HomeContentDom("alternatives"), Parcelable {
    companion object {
        /**
         * Same string as the tag passed to HomeContentDom; change both together.
         */
        const val KEY = "alternatives"
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlternativesContentDom> {
            override fun createFromParcel(parcel: Parcel): AlternativesContentDom {
                return AlternativesContentDom(HitsItemDom.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<AlternativesContentDom?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        content.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0
}
