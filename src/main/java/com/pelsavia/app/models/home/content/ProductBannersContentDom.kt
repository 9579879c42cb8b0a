/*
 * A "product_banners" home entry holding a non-null list of banner items. The list is parceled as
 * a count followed by each item in order, and CREATOR reads the count first, then exactly that
 * many items.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.home.ProductBannersItemDom

data class ProductBannersContentDom(
    val content: List<ProductBannersItemDom>
) : HomeContentDom(KEY), Parcelable {

    companion object {
        const val KEY = "product_banners"
        @JvmField
        val CREATOR = object  : Parcelable.Creator<ProductBannersContentDom> {
            override fun createFromParcel(source: Parcel) = ProductBannersContentDom(
                (0 until source.readInt()).map {
                    return@map ProductBannersItemDom.CREATOR.createFromParcel(source)
                }
            )
            override fun newArray(size: Int) = arrayOfNulls<ProductBannersContentDom>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must precede the items so the reader knows how many to read. For an empty list
        // only 0 is written, and an empty list comes back.
        parcel.writeInt(content.size)
        content.map {
            it.writeToParcel(parcel, flags)
        }
    }
}
