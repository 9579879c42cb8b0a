/*
 * Carries one error detail's text fields, all nullable, and parcels them as five strings in a
 * fixed order; DetailsError embeds it after its own presence flag.
 */
package com.pelsavia.app.models.error

import android.os.Parcel
import android.os.Parcelable

data class ContentDetailsError(
    val id: String?,
    val fieldType: String?,
    val description: String?,
    val title: String?,
    val subtitle: String?
) : Parcelable {


    /**
     * Reads in write order; nulls round-trip because readString returns what writeString stored,
     * and since all five are strings a reordering would swap fields without error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fieldType)
        parcel.writeString(description)
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    companion object CREATOR : Parcelable.Creator<ContentDetailsError> {
        override fun createFromParcel(parcel: Parcel): ContentDetailsError {
            return ContentDetailsError(parcel)
        }

        override fun newArray(size: Int): Array<ContentDetailsError?> {
            return arrayOfNulls(size)
        }
    }



}
