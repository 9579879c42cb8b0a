/*
 * Pairs an error type with optional detail content, parcelling the type string and then the
 * content behind an int flag so null content survives the round trip.
 */
package com.pelsavia.app.models.error

import android.os.Parcel
import android.os.Parcelable

data class DetailsError(
    val type: String?,
    val content: ContentDetailsError?
) : Parcelable {
    // Content is preceded by a presence flag: 0 for null, 1 when written
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ContentDetailsError.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Kept first because the reading constructor takes the type before the flag.
        parcel.writeString(type)
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline after the flag, so the reader calls ContentDetailsError's creator at
            // exactly this position.
            content.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailsError> {
        override fun createFromParcel(parcel: Parcel): DetailsError {
            return DetailsError(parcel)
        }

        override fun newArray(size: Int): Array<DetailsError?> {
            return arrayOfNulls(size)
        }
    }
}
