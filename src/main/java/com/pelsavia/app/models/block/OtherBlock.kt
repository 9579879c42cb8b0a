/*
 * A block with no fields of its own, of type Other. It parcels as a single int and is rebuilt as a
 * new instance.
 */
package com.pelsavia.app.models.block

import android.os.Parcel
import android.os.Parcelable

class OtherBlock : BlockDom(BlockType.Other), Parcelable {
    // Placeholder value; read back and ignored by CREATOR.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<OtherBlock> {
        override fun createFromParcel(parcel: Parcel): OtherBlock {
            // The int is still read so that the parcel position moves past it.
            parcel.readInt()
            return OtherBlock()
        }

        override fun newArray(size: Int): Array<OtherBlock?> {
            return arrayOfNulls(size)
        }
    }
}
