/*
 * Wraps a list of BrandDom so it can travel through a Parcel: writeToParcel stores the count
 * followed by each brand, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.pelsavia.app.models.filters.brands

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.brands.BrandDom

class BrandsList(val brands: List<BrandDom>) : Parcelable {

    /**
     * Reads the size prefix first, then rebuilds each brand with BrandDom.CREATOR, so an empty
     * list round-trips as a single zero int.
     */
    constructor(parcel: Parcel) : this(arrayListOf<BrandDom>().apply{
        val size = parcel.readInt()
        for(i in 0 until size) {
            add(BrandDom.CREATOR.createFromParcel(parcel))
        }
    })

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(brands.size)
            brands.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<BrandsList> {
        override fun createFromParcel(parcel: Parcel): BrandsList {
            return BrandsList(parcel)
        }

        override fun newArray(size: Int): Array<BrandsList?> {
            return arrayOfNulls(size)
        }
    }

}
