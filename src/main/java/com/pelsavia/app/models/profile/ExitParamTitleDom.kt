/*
 * Passes a title and two button titles through a Parcel as three strings, written and read in the
 * order title, btTitle1, btTitle2.
 */
package com.pelsavia.app.models.profile

import android.os.Parcel
import android.os.Parcelable

data class ExitParamTitleDom(val title:String,val btTitle1:String,val btTitle2:String):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(btTitle1)
        parcel.writeString(btTitle2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExitParamTitleDom> {
        override fun createFromParcel(parcel: Parcel): ExitParamTitleDom {
            // Each read uses !!, so a null string in the parcel throws instead of building the
            // object.
            return ExitParamTitleDom(
                title = parcel.readString()!!,
                btTitle1 = parcel.readString()!!,
                btTitle2 = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExitParamTitleDom?> {
            return arrayOfNulls(size)
        }
    }
}
