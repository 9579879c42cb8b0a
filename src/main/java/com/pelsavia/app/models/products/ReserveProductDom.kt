/*
 * Carries a reserved product's id, name, brand, size, colour and image through an Android Parcel.
 * Nested objects are written inline through their own writeToParcel and rebuilt through their
 * creators, so the write and read sequences must stay in the same order.
 */
package com.pelsavia.app.models.products

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.models.catalog.ImageDom
import kotlinx.parcelize.parcelableCreator

data class ReserveProductDom(
    val productId: Int,
    val name:String,
    val brand: BrandDom,
    val size: ProductSizeDom,
    val color: ColorDom,
    val image:ImageDom
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeString(name)
        // Nested values go in with no type header, so createFromParcel must call each matching
        // creator in exactly this order, or every later field reads the wrong bytes.
        brand.writeToParcel(parcel, flags)
        size.writeToParcel(parcel, flags)
        color.writeToParcel(parcel, flags)
        image.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReserveProductDom> {
        override fun createFromParcel(parcel: Parcel): ReserveProductDom {
            return ReserveProductDom(
                productId = parcel.readInt(),
                name = parcel.readString()!!,
                brand = BrandDom.CREATOR.createFromParcel(parcel),
                size = ProductSizeDom.CREATOR.createFromParcel(parcel),
                color = parcelableCreator<ColorDom>().createFromParcel(parcel),
                image = parcelableCreator<ImageDom>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ReserveProductDom?> {
            return arrayOfNulls(size)
        }
    }
}
