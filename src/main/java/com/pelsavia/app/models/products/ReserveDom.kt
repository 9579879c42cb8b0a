/*
 * Represents a store reservation that travels between Android components as a Parcel.
 * writeToParcel emits the fields in declaration order and nests the store and the reserved product
 * through their own writeToParcel. The Parcel constructor consumes the fields in that same order.
 * The companion object serves as the Parcelable creator and also holds named status strings.
 */
package com.pelsavia.app.models.products

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.size_product.AvailableStoreDom

data class ReserveDom(val id: Int,
                  val reserveOrderNumber: String,
                  val price: String,
                  val storeId: String,
                  val store: AvailableStoreDom,
                  val product: ReserveProductDom,
                  val creationDate: String,
                  val status: String,
                  val canBeCancelled: Boolean,
                  val waitingTill: String,
                  var isCancelled: Boolean = false
                ) : Parcelable {

    /**
     * Reading mirrors writeToParcel field by field. A null string read here fails on the !!
     * operator. The two trailing ints decode canBeCancelled and isCancelled, where any nonzero
     * value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        AvailableStoreDom.CREATOR.createFromParcel(parcel),
        ReserveProductDom.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(reserveOrderNumber)
        parcel.writeString(price)
        parcel.writeString(storeId)
        store.writeToParcel(parcel, flags)
        product.writeToParcel(parcel, flags)
        parcel.writeString(creationDate)
        parcel.writeString(status)
        parcel.writeInt(if (canBeCancelled) 1 else 0)
        parcel.writeString(waitingTill)
        // isCancelled is a var that defaults to false, but it is still written here, so a change
        // made after construction survives the parcel round trip.
        parcel.writeInt(if (isCancelled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReserveDom> {
        const val COMPLETED = "completed"
        const val CREATED = "created"
        const val RESERVED = "reserved"
        const val CANCELED = "canceled"
        const val REJECTED_OUTSTOCK = "rejected_outstock"
        const val DELIVERED = "delivered"

        override fun createFromParcel(parcel: Parcel): ReserveDom {
            return ReserveDom(parcel)
        }

        override fun newArray(size: Int): Array<ReserveDom?> {
            return arrayOfNulls(size)
        }
    }
}
