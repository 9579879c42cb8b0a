/*
 * Holds a bonus card's figures and display texts, all as strings except the canSpendBonuses flag,
 * and copies them through a Parcel by hand. createFromParcel reads the fifteen values in the same
 * order that writeToParcel writes them. Adding, removing or reordering a field on only one side
 * shifts every later read.
 */
package com.pelsavia.app.models.bonus_card

import android.os.Parcel
import android.os.Parcelable

/**
 * availableBonuses is the only var, so it can change after construction, and it still counts in
 * equals and hashCode.
 */
data class BonusCardDom(
    val number: String,
    val totalBonuses: String,
    var availableBonuses: String,
    val state: String,
    val canSpendBonuses: Boolean,
    val percentFromNewCollection: String,
    val percentFromSale: String,
    val purchasesAmount: String,
    val minAmountForCard: String,
    val maxAmountForCard: String,
    val cardUpdateDate: String,
    val hex: String,
    val typeDscription: String,
    val nextLevelTypeDescription: String,
    val textForStatus: String
): Parcelable {

    companion object CREATOR : Parcelable.Creator<BonusCardDom> {
        /**
         * Each string read is asserted with !!, so a null in the parcel throws
         * NullPointerException rather than yielding a partly filled card.
         */
        override fun createFromParcel(source: Parcel?) = BonusCardDom(
            number = source!!.readString()!!,
            totalBonuses = source.readString()!!,
            availableBonuses = source.readString()!!,
            state = source.readString()!!,
            canSpendBonuses = source.readInt() != 0,
            percentFromNewCollection = source.readString()!!,
            percentFromSale = source.readString()!!,
            purchasesAmount = source.readString()!!,
            minAmountForCard = source.readString()!!,
            maxAmountForCard = source.readString()!!,
            cardUpdateDate = source.readString()!!,
            hex = source.readString()!!,
            typeDscription = source.readString()!!,
            nextLevelTypeDescription = source.readString()!!,
            textForStatus = source.readString()!!
        )
        override fun newArray(size: Int): Array<BonusCardDom?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let { parcel ->
            parcel.writeString(number)
            parcel.writeString(totalBonuses)
            parcel.writeString(availableBonuses)
            parcel.writeString(state)
            // The Boolean travels as an Int: true is written as 1 and false as 0, and the reader
            // treats any nonzero value as true.
            parcel.writeInt(if (canSpendBonuses) 1 else 0)
            parcel.writeString(percentFromNewCollection)
            parcel.writeString(percentFromSale)
            parcel.writeString(purchasesAmount)
            parcel.writeString(minAmountForCard)
            parcel.writeString(maxAmountForCard)
            parcel.writeString(cardUpdateDate)
            parcel.writeString(hex)
            parcel.writeString(typeDscription)
            parcel.writeString(nextLevelTypeDescription)
            parcel.writeString(textForStatus)
        }
    }

    override fun describeContents() = 0
}
