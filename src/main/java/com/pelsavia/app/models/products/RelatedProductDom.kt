/*
 * Flattens a related product into a Parcel and rebuilds it. writeToParcel writes each field in
 * declaration order and hands the nested brand, color, badges, thumbnail and size to their own
 * writeToParcel. The Parcel constructor reads the fields back in exactly that order, so any change
 * to field order must be made on both sides, or later reads will misalign.
 */
package com.pelsavia.app.models.products

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.models.catalog.ImageDom
import kotlinx.parcelize.parcelableCreator

data class RelatedProductDom(
    val id: Long,
    val name: String,
    val brandResponse: BrandDom,
    val price: String,
    val oldPrice: String,
    val colorResponse: ColorDom,
    val badgeResponses: List<BadgeDom>,
    val inFavorites: Boolean,
    val thumbnail: ImageDom,
    val outOfStock: Boolean,
    val image: String,
    val size: ProductSizeDom
) : Parcelable {

    /**
     * Nested objects are rebuilt with their own creators directly from the parcel, with no null
     * marker, so each one must always have been written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            BrandDom.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcelableCreator<ColorDom>().createFromParcel(parcel),
            mutableListOf<BadgeDom>().apply {
                // The badge count written before the badges bounds this loop, so a count of 0
                // gives an empty list.
                val _size = parcel.readInt()
                for (i in 0 until _size) {
                    add(parcelableCreator<BadgeDom>().createFromParcel(parcel))
                }
            },
            parcel.readInt() != 0,
            parcelableCreator<ImageDom>().createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readString()!!,
            ProductSizeDom.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        brandResponse.writeToParcel(parcel, flags)
        parcel.writeString(price)
        parcel.writeString(oldPrice)
        colorResponse.writeToParcel(parcel, flags)
        parcel.writeInt(badgeResponses.size)
        for (badgeResponse in badgeResponses) {
            badgeResponse.writeToParcel(parcel, flags)
        }
        // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        parcel.writeInt(if (inFavorites) 1 else 0)
        thumbnail.writeToParcel(parcel, flags)
        parcel.writeInt(if (outOfStock) 1 else 0)
        parcel.writeString(image)
        size.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelatedProductDom> {
        override fun createFromParcel(parcel: Parcel): RelatedProductDom {
            return RelatedProductDom(parcel)
        }

        override fun newArray(size: Int): Array<RelatedProductDom?> {
            return arrayOfNulls(size)
        }
    }
}
