/*
 * Parcels a list of promos by writing the count and then each PromoDom through its own
 * writeToParcel.
 */
package com.pelsavia.app.models.cart

import android.os.Parcel
import android.os.Parcelable

data class PromoInfo(val promo:List<PromoDom>):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size has to come before the items so createFromParcel knows how many to read; two
        // promos write 2, then both entries.
        parcel.writeInt(promo.size)
        promo.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoInfo> {
        override fun createFromParcel(parcel: Parcel): PromoInfo {
            // Count followed by the items, matching writeToParcel
            return PromoInfo(List(parcel.readInt()) { PromoDom.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<PromoInfo?> {
            return arrayOfNulls(size)
        }
    }


}
