/*
 * Carries a look with an id, a title, its images and its products across a Parcel. writeToParcel
 * emits the two strings, then an image count and each image's payload, then a product count and
 * each product's payload. The private constructor reads the fields in that same sequence, since
 * nothing in the stream marks where one list ends.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.models.products.ProductLightDom
import kotlinx.parcelize.parcelableCreator

data class LookItemDom(
    val id: String,
    val title: String,
    val images: List<ImageDom>,
    val products: List<ProductLightDom>,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { count ->
            ArrayList<ImageDom>(count).also { list ->
                for (i in 0 until count) {
                    // parcelableCreator looks up ImageDom's CREATOR, because images are written
                    // without a class tag.
                    list.add(parcelableCreator<ImageDom>().createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { count ->
            ArrayList<ProductLightDom>(count).also { list ->
                for (i in 0 until count) {
                    list.add(ProductLightDom.CREATOR.createFromParcel(parcel))
                }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(images.size)
        images.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The second count comes right after the last image. An empty list still writes its 0, so
        // the reader stays aligned.
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LookItemDom> {
        override fun createFromParcel(parcel: Parcel): LookItemDom {
            return parcel.let { LookItemDom(it) }
        }

        override fun newArray(size: Int): Array<LookItemDom?> {
            return arrayOfNulls(size)
        }
    }
}
