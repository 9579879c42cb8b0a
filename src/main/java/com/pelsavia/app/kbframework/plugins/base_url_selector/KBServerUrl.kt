/*
 * Describes one selectable server and carries it between components as a Parcelable. The secondary
 * constructor reads the fields back in the same order that writeToParcel writes them.
 */
package com.pelsavia.app.kbframework.plugins.base_url_selector

import android.os.Parcel
import android.os.Parcelable

data class KBServerUrl(
    val baseUrl: String,
    val name: String,
    val comment: String? = null,
    var checked: Boolean = false
): Parcelable {

    /**
     * A null base URL or name reads back as an empty string, the comment stays nullable, and
     * checked is true for any nonzero byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseUrl)
        parcel.writeString(name)
        parcel.writeString(comment)
        // checked is stored as a single byte, either 1 or 0.
        parcel.writeByte(if (checked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<KBServerUrl> {
        override fun createFromParcel(parcel: Parcel): KBServerUrl = KBServerUrl(parcel)

        override fun newArray(size: Int): Array<KBServerUrl?> = arrayOfNulls(size)
    }
}
