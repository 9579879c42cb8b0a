/*
 * Wraps a HitsItemDom as an "interesting" home entry. The parcel holds only the item's fields,
 * which HitsItemDom writes and reads itself. The type comes from KEY when CREATOR rebuilds the
 * wrapper.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.home.HitsItemDom

class InterestingContentDom(
    val content: HitsItemDom
) : HomeContentDom(KEY), Parcelable {
    companion object {
        const val KEY = "interesting"
        @JvmField
        val CREATOR = object  : Parcelable.Creator<InterestingContentDom> {
            override fun createFromParcel(source: Parcel) = InterestingContentDom(
                HitsItemDom.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int) = arrayOfNulls<InterestingContentDom>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }
}
