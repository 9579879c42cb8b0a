/*
 * Wraps a ProductBannerItemDom as a "product_banner" home entry. The parcel stores only the item
 * through its own writeToParcel, and CREATOR rebuilds it with ProductBannerItemDom.CREATOR,
 * restoring the type from KEY.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.home.ProductBannerItemDom

data class ProductBannerContentDom(
    val content: ProductBannerItemDom
) : HomeContentDom(KEY), Parcelable {

    companion object {
        const val KEY = "product_banner"
        @JvmField
        val CREATOR = object  : Parcelable.Creator<ProductBannerContentDom> {
            override fun createFromParcel(source: Parcel) = ProductBannerContentDom(
                ProductBannerItemDom.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int) = arrayOfNulls<ProductBannerContentDom>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }
}
