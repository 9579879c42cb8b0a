/*
 * Carries a size filter whose content is a mutable list of ProductSizeDom and flattens it to and
 * from a Parcel. The fields go out as id, title, a count and then each size. Equality and hashing
 * depend on the id alone.
 */
package com.pelsavia.app.models.filters

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.products.ProductSizeDom

class SizeCategoryFilterDom(
    val id: String,
    val title: String,
    var content: MutableList<ProductSizeDom>
) : CategoryFilterDom(id, title, CategoryFilterType.Size), Parcelable {
    /**
     * Filters with the same id are equal even when title or content differ. For example, id "a"
     * with 2 sizes equals id "a" with 0 sizes, so a HashSet keeps only the first one added.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SizeCategoryFilterDom) {
            other.id == id
        } else false
    }

    /**
     * Hashes only the id, so equal objects, which always share an id, always share a hash code.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeInt(content.size)
        content.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SizeCategoryFilterDom> {
        override fun createFromParcel(parcel: Parcel): SizeCategoryFilterDom {
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            // The count comes after the two strings because writeToParcel wrote it there. A count
            // of 0 yields an empty list.
            val count = parcel.readInt()
            val content = ArrayList<ProductSizeDom>(count)

            for (i in 0 until count) {
                content.add(ProductSizeDom.CREATOR.createFromParcel(parcel))
            }

            return SizeCategoryFilterDom(
                id,
                title,
                content
            )
        }

        override fun newArray(size: Int): Array<SizeCategoryFilterDom?> {
            return arrayOfNulls(size)
        }
    }
}
