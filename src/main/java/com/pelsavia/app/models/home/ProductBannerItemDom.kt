/*
 * Banner item for one product, written to a Parcel by hand. The order is four strings, then the
 * thumbnail through ImageDom's own writer, then an int flag for the optional advertising block.
 * createFromParcel reads them in the same sequence. The default null for advertisingDom applies
 * only to direct construction, because the reader always passes an explicit value.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.catalog.ImageDom
import kotlinx.parcelize.parcelableCreator

data class ProductBannerItemDom(
    val id: String,
    val name: String,
    val subtitle: String,
    val deeplink: String,

    val thumbnail: ImageDom,
    val advertisingDom: AdvertisingDom? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(subtitle)
        writeString(deeplink)

        thumbnail.writeToParcel(parcel, flags)

        // This is the presence flag: 1 followed by the AdvertisingDom payload, or 0 alone. It
        // matches the readInt check in createFromParcel.
        if (advertisingDom != null) {
            writeInt(1)
            advertisingDom.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductBannerItemDom> {
        override fun createFromParcel(parcel: Parcel): ProductBannerItemDom {
            return ProductBannerItemDom(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<ImageDom>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AdvertisingDom.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductBannerItemDom?> = arrayOfNulls(size)
    }
}
