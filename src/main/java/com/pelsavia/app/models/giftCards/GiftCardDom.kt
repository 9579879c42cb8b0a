/*
 * Holds one gift card record, with nested nominal, customer, recipient and template objects, and
 * flattens it into an Android Parcel. writeToParcel appends every field in declaration order, and
 * the Parcel constructor reads them back in that same order. Nested objects are written inline
 * with no marker, so each nested read must consume exactly what its write produced.
 */
package com.pelsavia.app.models.giftCards

import android.os.Parcel
import android.os.Parcelable

data class GiftCardDom (
    val activatedAt: String,
    val amount: Int,
    val canceledAt: String,
    val cardNominal: CardNominalDom,
    val createdAt: String,
    val customer: CustomerDom,
    val deliveredAt: String,
    val expirationAt: String,
    val hash: String,
    val id: String,
    val isActive: Boolean,
    val isPayed: Boolean,
    val number: String,
    val payedAt: String,
    val pinCode: String,
    val recipient: RecipientDom,
    val recipientType: String,
    val template: TemplateDom
    ) : Parcelable {
    /**
     * Each readString()!! throws a NullPointerException if that slot holds a null string, and any
     * nonzero int read for isActive or isPayed becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        CardNominalDom.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        CustomerDom.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        RecipientDom.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        TemplateDom.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Adding, removing or reordering a line here needs the same change in the Parcel constructor,
     * or every later field is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activatedAt)
        parcel.writeInt(amount)
        parcel.writeString(canceledAt)
        cardNominal.writeToParcel(parcel, flags)
        parcel.writeString(createdAt)
        customer.writeToParcel(parcel, flags)
        parcel.writeString(deliveredAt)
        parcel.writeString(expirationAt)
        parcel.writeString(hash)
        parcel.writeString(id)
        // The flags are stored as 1 or 0 so that the constructor's != 0 check restores them.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isPayed) 1 else 0)
        parcel.writeString(number)
        parcel.writeString(payedAt)
        parcel.writeString(pinCode)
        recipient.writeToParcel(parcel, flags)
        parcel.writeString(recipientType)
        template.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild the card, and newArray returns
     * an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<GiftCardDom> {
        override fun createFromParcel(parcel: Parcel): GiftCardDom {
            return GiftCardDom(parcel)
        }

        override fun newArray(size: Int): Array<GiftCardDom?> {
            return arrayOfNulls(size)
        }
    }

}
