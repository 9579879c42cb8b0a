/*
 * Parcels a record with an id, an optional title, a list of images and a list of products by hand.
 * writeToParcel emits id, title, then each list as a count followed by its elements, and the
 * private constructor reads them back in that same order. Products go through ProductLightDom's
 * own CREATOR, so their layout follows that class's writeToParcel.
 */
package com.pelsavia.app.models.products

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.catalog.ImageDom
import kotlinx.parcelize.parcelableCreator

data class ProductLookDom(
    val id: Long,
    val title: String?,
    val images: List<ImageDom>,
    val products: List<ProductLightDom>
) : Parcelable {
    // Reads the fields in the same order writeToParcel writes them.
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt().let { imagesSize ->
            ArrayList<ImageDom>(imagesSize).apply {
                // The count read just before both sizes the ArrayList and bounds the loop, so a
                // count of 0 yields an empty list.
                for (i in 0 until imagesSize) {
                    add(parcelableCreator<ImageDom>().createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { productsSize ->
            ArrayList<ProductLightDom>(productsSize).apply {
                for (i in 0 until productsSize) {
                    add(ProductLightDom.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    /**
     * title is nullable and passed to writeString as is; Parcel records the null so readString
     * returns null again.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeInt(images.size)
        for (t in images) {
            t.writeToParcel(parcel, flags)
        }
        parcel.writeInt(products.size)
        for (t in products) {
            t.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductLookDom> {
            override fun createFromParcel(parcel: Parcel): ProductLookDom {
                return ProductLookDom(parcel)
            }

            override fun newArray(size: Int): Array<ProductLookDom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
