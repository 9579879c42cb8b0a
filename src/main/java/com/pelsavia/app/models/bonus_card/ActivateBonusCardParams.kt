/*
 * Passes an action type and an optional bonus card number through a Parcel as two strings, read
 * back in the order they were written.
 */
package com.pelsavia.app.models.bonus_card

import android.os.Parcel
import android.os.Parcelable

data class ActivateBonusCardParams(
    val actionType: String,
    val bonusCardNumber: String? = null
): Parcelable {

    companion object CREATOR : Parcelable.Creator<ActivateBonusCardParams> {
        /**
         * A null source, or a null first string, throws NullPointerException here instead of
         * producing an object.
         */
        override fun createFromParcel(source: Parcel?) = ActivateBonusCardParams(
            actionType = source!!.readString()!!,
            bonusCardNumber = source.readString()
        )
        override fun newArray(size: Int): Array<ActivateBonusCardParams?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let { parcel ->
            parcel.writeString(actionType)
            parcel.writeString(bonusCardNumber)
        }
    }

    override fun describeContents() = 0
}
