/*
 * Parcelable base for content blocks that carries only a BlockType. Subclasses override
 * writeToParcel with their own fields and supply their own CREATOR.
 */
package com.pelsavia.app.models.block

import android.os.Parcel
import android.os.Parcelable

open class BlockDom(
    val type: BlockType
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is written by name, so the reader must use valueOf on the same string.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BlockDom> {
        override fun createFromParcel(parcel: Parcel): BlockDom {
            // A null string fails the non-null assertion, and an unknown name makes valueOf throw.
            return BlockDom(BlockType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<BlockDom?> {
            return arrayOfNulls(size)
        }
    }
}
