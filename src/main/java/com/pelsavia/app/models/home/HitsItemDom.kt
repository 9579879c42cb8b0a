/*
 * Carries a named group of products with a link and a last-cell title across a Parcel, written and
 * read by hand. writeToParcel emits three strings, a product count and each product's payload. The
 * private parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two must change together.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.products.ProductLightDom

data class HitsItemDom(
    val name: String,
    val deeplink: String,
    val lastCellTitle: String,
    val products: List<ProductLightDom>,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { count ->
            ArrayList<ProductLightDom>(count).also { list ->
                for (i in 0 until count) {
                    list.add(ProductLightDom.CREATOR.createFromParcel(parcel))
                }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(deeplink)
        parcel.writeString(lastCellTitle)
        // The count prefix lets the reader size its loop. For two products the parcel holds 2,
        // then two product payloads with no class tag, which is why the reader calls
        // ProductLightDom.CREATOR directly.
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HitsItemDom> {
        override fun createFromParcel(parcel: Parcel): HitsItemDom {
            return parcel.let { HitsItemDom(it) }
        }

        override fun newArray(size: Int): Array<HitsItemDom?> {
            return arrayOfNulls(size)
        }
    }
}
