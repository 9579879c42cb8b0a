/*
 * A looks block with an optional title and a list of looks, parcelled as the title, a count and
 * then each look in order. Reading follows the same order, so the write and read steps must change
 * together.
 */
package com.pelsavia.app.models.block

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.products.ProductLookDom

data class LookBlockDom(
    val title: String?,
    val looks: List<ProductLookDom>
) : BlockDom(BlockType.Looks), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(looks.size)

        looks.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LookBlockDom> {
        override fun createFromParcel(parcel: Parcel): LookBlockDom {
            // The title is read into a local first so that it is consumed before the count and the
            // looks.
            val title = parcel.readString()
            return LookBlockDom(
                title,
                MutableList(parcel.readInt()) {
                    ProductLookDom.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<LookBlockDom?> {
            return arrayOfNulls(size)
        }
    }
}
