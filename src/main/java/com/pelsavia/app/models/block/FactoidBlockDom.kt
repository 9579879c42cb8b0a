/*
 * A factoid block with an optional title and image. The image is written after a 0/1 presence flag
 * so that a null image can be restored. Reads must follow the same order: title first, then the
 * flag, then the image.
 */
package com.pelsavia.app.models.block

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.catalog.ImageDom
import kotlinx.parcelize.parcelableCreator

data class FactoidBlockDom(
    val title: String?,
    val image: ImageDom?
) : BlockDom(BlockType.Factoid), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)

        // Example: a null image writes just 0, and a present image writes 1 and then its fields.
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FactoidBlockDom> {
        override fun createFromParcel(parcel: Parcel): FactoidBlockDom {
            return FactoidBlockDom(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else
                    parcelableCreator<ImageDom>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FactoidBlockDom?> {
            return arrayOfNulls(size)
        }
    }
}
