/*
 * A Parcelable pairing of a FactoidBlockDom with a repeatAfter count. The block is written inline
 * after the int, with no length or type marker.
 */
package com.pelsavia.app.models.catalog

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.block.FactoidBlockDom

class FactoidDom(
        val repeatAfter: Int,
        val factoid: FactoidBlockDom
) : Parcelable {

    /**
     * The int comes first, then the block is rebuilt by FactoidBlockDom's own creator from the
     * current parcel position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            FactoidBlockDom.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(repeatAfter)
        // Delegates to the block's own writer; its format must stay symmetric with
        // FactoidBlockDom.CREATOR for reading to succeed.
        factoid.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<FactoidDom> {
        override fun createFromParcel(parcel: Parcel): FactoidDom {
            return FactoidDom(parcel)
        }

        override fun newArray(size: Int): Array<FactoidDom?> {
            return arrayOfNulls(size)
        }
    }
}
