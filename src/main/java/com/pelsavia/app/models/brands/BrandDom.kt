/*
 * A Parcelable brand entry with a count, a disable flag and a mutable checked flag, whose equality
 * and parcel layout are written by hand.
 */
package com.pelsavia.app.models.brands

import android.os.Parcel
import android.os.Parcelable

data class BrandDom(val id: String?, val name: String?, val count: Int, val disable: Boolean, var checked: Boolean = false) :
    Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them: id, name, count, then
     * disable and checked as ints, where any nonzero value counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BrandDom

        if (id != other.id) return false
        if (name != other.name) return false
        // Because checked is a var and takes part in equality and the hash, toggling it makes a
        // brand unequal to an earlier copy, so don't change it while the brand is a key in a hash
        // set or map.
        if (checked != other.checked) return false
        if (count != other.count) return false
        return disable == other.disable
    }

    // Only id, name and checked take part in the hash; count and disable are left out.
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + checked.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(count)
        // Booleans are written as 1 or 0, and the constructor turns them back with != 0.
        parcel.writeInt(if (disable) 1 else 0)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandDom> {
        override fun createFromParcel(parcel: Parcel): BrandDom {
            return BrandDom(parcel)
        }

        override fun newArray(size: Int): Array<BrandDom?> {
            return arrayOfNulls(size)
        }
    }


}
