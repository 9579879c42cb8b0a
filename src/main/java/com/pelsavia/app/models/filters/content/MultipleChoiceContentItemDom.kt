/*
 * A parcelable option for multiple-choice filters; getAll builds a checked sentinel that isAllItem
 * recognises by its id, and CREATOR rebuilds items through the Parcel constructor.
 */
package com.pelsavia.app.models.filters.content

import android.os.Parcel
import android.os.Parcelable

data class MultipleChoiceContentItemDom(
    val id: String,
    val title: String,
    val count: Int,
    val disable: Boolean,
    var checked: Boolean = false
) : Parcelable {
    /**
     * Order mirrors writeToParcel: id, title, count, then disable and checked as ints, where
     * nonzero means true; the non-null assertions throw if either string was null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    fun isAllItem() = id == KEY_ALL

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(count)
        parcel.writeInt(if (disable) 1 else 0)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val KEY_ALL = "-1"

        /**
         * The sentinel starts out checked and not disabled.
         */
        fun getAll() = MultipleChoiceContentItemDom(KEY_ALL, "Все", -1, false, true)

        @JvmField
        val CREATOR = object : Parcelable.Creator<MultipleChoiceContentItemDom> {
            override fun createFromParcel(parcel: Parcel) = MultipleChoiceContentItemDom(parcel)

            override fun newArray(size: Int) = arrayOfNulls<MultipleChoiceContentItemDom>(size)
        }
    }
}
