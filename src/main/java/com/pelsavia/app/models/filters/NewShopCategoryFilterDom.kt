/*
 * Carries a Shops-typed filter with a single NewShopContentDom and flattens it to and from a
 * Parcel. The fields go out as id, title and then the content's own fields, and the CREATOR reads
 * them back in that same order.
 */
package com.pelsavia.app.models.filters

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.filters.content.NewShopContentDom

class NewShopCategoryFilterDom(
    val id: String,
    val title: String,
    var content: NewShopContentDom
) : CategoryFilterDom(id, title, CategoryFilterType.Shops), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        content.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewShopCategoryFilterDom> {
        override fun createFromParcel(parcel: Parcel): NewShopCategoryFilterDom {
            // Kotlin evaluates arguments left to right, so the reads run id, title, content,
            // matching the write order. Each !! throws if a null string is read.
            return NewShopCategoryFilterDom(
                parcel.readString()!!,
                parcel.readString()!!,
                NewShopContentDom.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NewShopCategoryFilterDom?> {
            return arrayOfNulls(size)
        }
    }
}
