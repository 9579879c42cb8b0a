/*
 * Packs a delivery entry, an id and its description, into an Android Parcel and rebuilds it
 * through CREATOR.
 */
package com.pelsavia.app.models.products

import android.os.Parcel
import android.os.Parcelable

class ProductDeliveryInfoDom(
    val id: Int,
    val deliveryDescription: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.deliveryDescription)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ProductDeliveryInfoDom> {
        /**
         * Reads in the order writeToParcel wrote, int then string; changing the order on either
         * side misreads the fields.
         */
        override fun createFromParcel(parcel: Parcel) = ProductDeliveryInfoDom(parcel.readInt(), parcel.readString()!!)
        override fun newArray(size: Int): Array<ProductDeliveryInfoDom?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDeliveryInfoDom> = Creator()
    }

}
