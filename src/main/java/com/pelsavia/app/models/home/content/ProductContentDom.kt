/*
 * Wraps a products ContentDom as a "products" home entry. writeToParcel writes only that content,
 * and CREATOR rebuilds it with ContentDom.CREATOR, taking the type from KEY instead of the parcel.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.products.ContentDom

class ProductContentDom(
    val content: ContentDom
) : HomeContentDom(KEY), Parcelable {

    companion object {
        const val KEY = "products"
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductContentDom> {
            override fun createFromParcel(source: Parcel): ProductContentDom {
                return ProductContentDom(ContentDom.CREATOR.createFromParcel(source))
            }
            override fun newArray(size: Int) = arrayOfNulls<ProductContentDom>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }
}
