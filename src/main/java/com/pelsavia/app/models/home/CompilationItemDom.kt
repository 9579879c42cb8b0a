/*
 * Parcels a named compilation entry with its deeplink and thumbnail image by writing the two
 * strings and then the thumbnail's own parcel data, which the Creator reads back in the same
 * order.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.catalog.ImageDom
import kotlinx.parcelize.parcelableCreator

data class CompilationItemDom(
    val name: String,
    val deeplink: String,
    val thumbnail: ImageDom
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(deeplink)
        // The thumbnail is written inline after both strings, so the reader calls parcelableCreator<ImageDom>()
        // at that same position.
        thumbnail.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CompilationItemDom> {
        /**
         * Each readString()!! relies on the writer never storing null, which the non-null name and
         * deeplink fields ensure, and reading out of order would shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): CompilationItemDom = CompilationItemDom(
            parcel.readString()!!,
            parcel.readString()!!,
            parcelableCreator<ImageDom>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<CompilationItemDom?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompilationItemDom> = Creator()
    }
}
