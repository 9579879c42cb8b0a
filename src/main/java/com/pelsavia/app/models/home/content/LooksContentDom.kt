/*
 * Data-class wrapper of a LooksItemDom typed "looks". writeToParcel hands the parcel straight to
 * the item, and CREATOR reads it back with LooksItemDom.CREATOR, so both sides consume the same
 * item layout.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.home.LooksItemDom

data class LooksContentDom(
    val content: LooksItemDom
) : HomeContentDom(KEY), Parcelable {

    companion object {

        const val KEY = "looks"
        @JvmField
        val CREATOR = object  : Parcelable.Creator<LooksContentDom> {
            override fun createFromParcel(source: Parcel) = LooksContentDom(
                LooksItemDom.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int) = arrayOfNulls<LooksContentDom>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }
}
