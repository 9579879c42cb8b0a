/*
 * Carries a lightweight product record between Android components by flattening it into a Parcel
 * by hand. writeToParcel emits the fields in declaration order, and the private Parcel constructor
 * reads them back in exactly that order, so the two must always change together. Nested values are
 * handled by their own writeToParcel and creators, and related products recurse through this same
 * format.
 */
package com.pelsavia.app.models.products

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.models.catalog.ImageDom
import kotlinx.parcelize.parcelableCreator

/**
 * inFavorites is the only var, and as a constructor property of a data class it still counts in
 * equals and hashCode, so changing it changes both.
 */
data class ProductLightDom(
    val id: Long,
    val productId: String,
    val name: String?,
    val brand: BrandDom,
    val price: String,
    val oldPrice: String?,
    val color: ColorDom,
    val relatedProducts: List<ProductLightDom>,
    val badges: List<BadgeDom>,
    var inFavorites: Boolean,
    val thumbnail: ImageDom,
    val outOfStock: Boolean = false,
    val productCode: String,
    val image: ImageDom,
    val size: ProductSizeDom,
    val basketId: Int = 1,
    val stateMessage: ProductStateMessageDom,
    val taxPrice: Float,
    val tax: Long,
    val isPurchased: Boolean
) : Parcelable {
    // Reads the fields in the same order writeToParcel writes them.
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        BrandDom.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString(),
        parcelableCreator<ColorDom>().createFromParcel(parcel),
        parcel.readInt().let { relatedProductSize ->
            ArrayList<ProductLightDom>(relatedProductSize).apply {
                // Each element is read by this same constructor, so a related product's own
                // related products are read depth-first; the recursion ends wherever writeToParcel
                // wrote a count of 0.
                for (i in 0 until relatedProductSize) {
                    add(ProductLightDom(parcel))
                }
            }
        },
        parcel.readInt().let { badgesSize ->
            ArrayList<BadgeDom>(badgesSize).apply {
                for (i in 0 until badgesSize) {
                    add(parcelableCreator<BadgeDom>().createFromParcel(parcel))
                }
            }
        },
        parcel.readInt() != 0,
        parcelableCreator<ImageDom>().createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcelableCreator<ImageDom>().createFromParcel(parcel),
        ProductSizeDom.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        ProductStateMessageDom.CREATOR.createFromParcel(parcel),
        parcel.readFloat(),
        parcel.readLong(),
        parcel.readInt() != 0
    )

    /**
     * Booleans go out as 1 or 0 and are read back as nonzero-means-true. productId, price and
     * productCode are read with !!, which holds only because their non-null properties are what
     * gets written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(productId)
        parcel.writeString(name)
        brand.writeToParcel(parcel, flags)
        parcel.writeString(price)
        parcel.writeString(oldPrice)
        color.writeToParcel(parcel, flags)
        // Lists are written as a count followed by each element, and the reader uses that count to
        // size its ArrayList and bound its loop; two related products with none of their own write
        // 2, then each full record, each holding its own count of 0.
        parcel.writeInt(relatedProducts.size)
        for (t in relatedProducts) {
            t.writeToParcel(parcel, flags)
        }
        parcel.writeInt(badges.size)
        for (t in badges) {
            t.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (inFavorites) 1 else 0)
        thumbnail.writeToParcel(parcel, flags)
        parcel.writeInt(if (outOfStock) 1 else 0)
        parcel.writeString(productCode)
        image.writeToParcel(parcel, flags)
        size.writeToParcel(parcel, flags)
        parcel.writeInt(basketId)
        stateMessage.writeToParcel(parcel, flags)
        parcel.writeFloat(taxPrice)
        parcel.writeLong(tax)
        parcel.writeInt(if (isPurchased) 1 else 0)
    }

    /**
     * Zero signals that nothing written here needs special handling such as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductLightDom> {
            override fun createFromParcel(parcel: Parcel): ProductLightDom {
                return ProductLightDom(parcel)
            }

            override fun newArray(size: Int): Array<ProductLightDom?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a placeholder with zero ids and amounts, empty text and lists, and every flag
         * false; basketId stays 1, matching the constructor default.
         */
        fun empty(): ProductLightDom = ProductLightDom(
            id = 0,
            productId = "0",
            name = "",
            brand = BrandDom("0", "", -1, false),
            price = "",
            oldPrice = "",
            color = ColorDom("", "", "", false),
            relatedProducts = listOf(),
            badges = listOf(),
            inFavorites = false,
            thumbnail = ImageDom("", "", ""),
            outOfStock = false,
            productCode = "",
            image = ImageDom("", "", ""),
            size = ProductSizeDom.empty(),
            basketId = 1,
            stateMessage = ProductStateMessageDom("", ""),
            taxPrice = 0F,
            tax = 0L,
            isPurchased = false
        )
    }
}
