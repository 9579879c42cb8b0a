/*
 * Carries a set of Long price amounts, a nested BonusSpend value and a bonus string, and parcels
 * them in a fixed order. The two optional discounts are each written behind a presence flag, so
 * the reader knows whether a Long follows.
 */
package com.pelsavia.app.models.products

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PriceDom(
    val total: Long,
    val delivery: Long,
    val bonusesDiscount: Long,
    val promocodeDiscount: Long,
    val final: Long,
    val bonusSpend: BonusSpend,
    val newBonuses: String,
    val paymentDiscount: Long,
    val generalDiscount: Long?,
    val totalDiscount: Long?
) : Parcelable {
    /**
     * Reads in write order. BonusSpend is rebuilt through parcelableCreator, which finds that
     * class's CREATOR, and it consumes whatever bonusSpend.writeToParcel wrote before newBonuses.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcelableCreator<BonusSpend>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(total)
        parcel.writeLong(delivery)
        parcel.writeLong(bonusesDiscount)
        parcel.writeLong(promocodeDiscount)
        parcel.writeLong(final)
        bonusSpend.writeToParcel(parcel, flags)
        parcel.writeString(newBonuses)
        parcel.writeLong(paymentDiscount)

        // For generalDiscount = 500 the parcel gets 1 and then 500. For null it gets only 0, and
        // on 0 the constructor skips readLong.
        if (generalDiscount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(generalDiscount)
        }

        // Uses the same flag scheme, and it must stay after generalDiscount to match the read
        // order.
        if (totalDiscount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(totalDiscount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceDom> {
            override fun createFromParcel(parcel: Parcel): PriceDom {
                return PriceDom(parcel)
            }

            override fun newArray(size: Int): Array<PriceDom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
