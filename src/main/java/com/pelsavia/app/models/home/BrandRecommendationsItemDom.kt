/*
 * Parcels a brand block made of three strings and a product list. The list is written as a count
 * followed by each product's own fields, and the Parcel constructor rebuilds it by reading that
 * count and then creating exactly that many ProductLightDom instances in order.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.products.ProductLightDom

data class BrandRecommendationsItemDom(
    val name: String,
    val deeplink: String,
    val lastCellTitle: String,
    val products: List<ProductLightDom>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // size-prefixed list of products
        parcel.run { List(readInt()) { ProductLightDom.CREATOR.createFromParcel(this) } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            writeString(deeplink)
            writeString(lastCellTitle)
            // The count must come before the items. With 3 products, this writes 3 and then three
            // product blocks, and the reader's List(readInt()) then makes three reads. An empty
            // list writes only 0.
            writeInt(products.size)
            products.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BrandRecommendationsItemDom> {

        override fun createFromParcel(parcel: Parcel): BrandRecommendationsItemDom =
            BrandRecommendationsItemDom(parcel)

        override fun newArray(size: Int): Array<BrandRecommendationsItemDom?> =
            arrayOfNulls(size)
    }
}
