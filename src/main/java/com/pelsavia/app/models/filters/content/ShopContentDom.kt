/*
 * Holds the chosen shop filter, which is whether the online-shops option is on plus the chosen
 * codes, and carries it through Android Parcels, where CREATOR rebuilds it with the parcel
 * constructor.
 */
package com.pelsavia.app.models.filters.content

import android.os.Parcel
import android.os.Parcelable

/**
 * [onlineShopChosen] – whether the "online shops" option is chosen
 * [codes] – codes chosen by the user
 */
data class ShopContentDom(
        var onlineShopChosen: Boolean,
        val codes: List<String>
):Parcelable {
    /**
     * Reads the flag as an int, where any nonzero value means true, then the string list, in the
     * same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.createStringArrayList()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (onlineShopChosen==true) 1 else 0)
        parcel.writeStringList(codes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopContentDom> {
        override fun createFromParcel(parcel: Parcel): ShopContentDom {
            return ShopContentDom(parcel)
        }

        override fun newArray(size: Int): Array<ShopContentDom?> {
            return arrayOfNulls(size)
        }
    }


}
