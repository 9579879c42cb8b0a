/*
 * A colour filter option that can be parcelled; the companion builds two sentinel entries whose
 * ids isAllItem and isShowAllItem check for, and CREATOR restores items through the Parcel
 * constructor.
 */
package com.pelsavia.app.models.filters.content

import android.os.Parcel
import android.os.Parcelable

data class ColorContentItemDom(
    var id: String,
    val title: String,
    val hex: String,
    val drawBorder: Boolean,
    val count: Int,
    val disable: Boolean,
    var checked: Boolean = false
) : Parcelable, Cloneable {

    /**
     * Fields must be read in exactly the order writeToParcel writes them; booleans travel as ints,
     * where any nonzero value reads as true, and a null string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    fun isAllItem() = id == KEY_ALL

    fun isShowAllItem() = id == KEY_SHOW_ALL

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(hex)
        parcel.writeInt(if (drawBorder) 1 else 0)
        parcel.writeInt(count)
        parcel.writeInt(if (disable) 1 else 0)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds a new instance through copy; the named arguments repeat the current values, so only
     * identity differs, and later changes to the clone's id or checked leave the original
     * untouched.
     */
    override fun clone(): ColorContentItemDom {
        return copy(id = id, title = title, hex = hex, drawBorder = drawBorder, checked = checked)
    }

    companion object {
        private const val KEY_ALL = "-1"

        private const val KEY_SHOW_ALL = "-2"


        fun getAll() = ColorContentItemDom(KEY_ALL, "Все", "", false, -1, false, true)

        fun getShowAll() =
            ColorContentItemDom(KEY_SHOW_ALL, "...", "", false, -1, false, true)


        @JvmField
        val CREATOR = object : Parcelable.Creator<ColorContentItemDom> {
            override fun createFromParcel(parcel: Parcel) = ColorContentItemDom(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ColorContentItemDom>(size)
        }
    }
}
