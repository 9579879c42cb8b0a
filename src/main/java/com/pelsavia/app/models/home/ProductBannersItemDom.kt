/*
 * Banner model with a name, subtitle, deeplink and one image, written to and read from a Parcel by
 * hand in that order.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.catalog.ImageDom
import kotlinx.parcelize.parcelableCreator

data class ProductBannersItemDom(
        val name: String,
        val subtitle: String,
        val deeplink: String,
        val images: ImageDom
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(subtitle)
        writeString(deeplink)

        // The image goes last, so createFromParcel reads the three strings first. ImageDom's
        // creator then continues from the current parcel position.
        images.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductBannersItemDom> {
        override fun createFromParcel(parcel: Parcel): ProductBannersItemDom {
            return ProductBannersItemDom(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<ImageDom>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductBannersItemDom?> = arrayOfNulls(size)
    }
}
