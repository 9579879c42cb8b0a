/*
 * Brand tile model whose four nullable strings are written to a Parcel in declaration order and
 * read back by CREATOR in that same order.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable

data class PopularBrandsItemDom(
    val id: String?,
    val name: String?,
    val logo: String?,
    val deeplink: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(logo)
        writeString(deeplink)
    }

    companion object CREATOR : Parcelable.Creator<PopularBrandsItemDom> {
        override fun createFromParcel(parcel: Parcel): PopularBrandsItemDom {
            return PopularBrandsItemDom(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PopularBrandsItemDom?> {
            return arrayOfNulls(size)
        }
    }
}
