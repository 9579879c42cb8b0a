/*
 * Packs a product row's name, deeplink, last-cell title and products into an Android Parcel and
 * restores it. The write order is three strings, an Int count, then each ProductLightDom written
 * in place. Creator.createFromParcel consumes exactly that order, and CREATOR exposes it to
 * Android.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.products.ProductLightDom

data class SpecialForYouItemDom(
    val name: String,
    val deeplink: String,
    val lastCellTitle: String,
    val products: List<ProductLightDom>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(deeplink)
        parcel.writeString(lastCellTitle)
        // Example: two products write the count 2 followed by two inline records, and the reader's
        // loop then runs for i = 0 and 1 to consume them.
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SpecialForYouItemDom> {
        override fun createFromParcel(parcel: Parcel): SpecialForYouItemDom {
            val name = parcel.readString()!!
            val deeplink = parcel.readString()!!
            val lastCellTitle = parcel.readString()!!
            // Items are written without null markers, so read them back one by one
            val size = parcel.readInt()
            val products = ArrayList<ProductLightDom>(size)
            for (i in 0 until size) {
                // Each product is rebuilt through ProductLightDom.CREATOR, the counterpart of the
                // writeToParcel call used on the write side.
                products.add(ProductLightDom.CREATOR.createFromParcel(parcel))
            }
            return SpecialForYouItemDom(name, deeplink, lastCellTitle, products)
        }

        override fun newArray(size: Int): Array<SpecialForYouItemDom?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialForYouItemDom> = Creator()
    }
}
