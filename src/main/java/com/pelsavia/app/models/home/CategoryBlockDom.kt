/*
 * Moves a named block of catalog categories and an expandable flag through a Parcel by hand. The
 * writer emits the name, the category count, each category inline and then the flag, and the
 * Creator reads them back in exactly that order, so both methods must change together.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.catalog.CategoryDom

data class CategoryBlockDom(
    val name: String,
    val categories: List<CategoryDom>,
    val expandable: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The count prefix tells the reader how many categories follow, and an empty list writes
        // 0.
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
        // The flag is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (expandable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CategoryBlockDom> {
        override fun createFromParcel(parcel: Parcel): CategoryBlockDom {
            val name = parcel.readString()!!
            val size = parcel.readInt()
            val categories = ArrayList<CategoryDom>(size).apply { repeat(size) { add(CategoryDom.CREATOR.createFromParcel(parcel)) } }
            return CategoryBlockDom(name, categories, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CategoryBlockDom?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryBlockDom> = Creator()
    }
}
