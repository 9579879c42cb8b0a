/*
 * Bundles a list of NewShopDom with an online flag for parcelling; writeToParcel emits the shop
 * count, each shop, then the flag, and the Parcel constructor reads them back in that order
 * through CREATOR.
 */
package com.pelsavia.app.models.filters.content

import android.os.Parcel
import android.os.Parcelable

data class NewShopContentDom(
    var shops: List<NewShopDom>,
    var online: Boolean
) : Parcelable {
    /**
     * Kotlin evaluates constructor arguments left to right, so the whole shop list is read before
     * the online int; swapping them would misread the parcel.
     */
    constructor(parcel: Parcel) : this(
        arrayListOf<NewShopDom>().apply{
            val size = parcel.readInt()
            for(i in 0 until size) {
                add(NewShopDom.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(shops.size)
            shops.forEach { it.writeToParcel(this, flags) }
            writeInt(if (online) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewShopContentDom> {
        override fun createFromParcel(parcel: Parcel): NewShopContentDom {
            return NewShopContentDom(parcel)
        }

        override fun newArray(size: Int): Array<NewShopContentDom?> {
            return arrayOfNulls(size)
        }
    }

}
