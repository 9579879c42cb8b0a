/*
 * Carries a filter whose content is a list of items and flattens it to and from an Android Parcel.
 * writeToParcel writes the id, the title, the item count and then each item. The CREATOR reads
 * them back in that same order, so the two sides must always change together.
 */
package com.pelsavia.app.models.filters

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.filters.content.NewFilterContentItemDom

class NewFilterCategoryFilterDom(
    val id: String,
    val title: String,
    var content: List<NewFilterContentItemDom>
) : CategoryFilterDom(id, title, CategoryFilterType.NewFilter), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // The count prefix tells the reader how many item records follow. For example, 3 items
        // write 3 and the read loop runs 0..2. An empty list writes 0, and the loop then runs no
        // times.
        dest.writeInt(content.size)
        content.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewFilterCategoryFilterDom> {
        override fun createFromParcel(parcel: Parcel): NewFilterCategoryFilterDom {
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            val count = parcel.readInt()
            val content = ArrayList<NewFilterContentItemDom>(count)

            for (i in 0 until count) {
                content.add(NewFilterContentItemDom.CREATOR.createFromParcel(parcel))
            }

            return NewFilterCategoryFilterDom(
                id,
                title,
                content
            )
        }

        override fun newArray(size: Int): Array<NewFilterCategoryFilterDom?> {
            return arrayOfNulls(size)
        }
    }
}
