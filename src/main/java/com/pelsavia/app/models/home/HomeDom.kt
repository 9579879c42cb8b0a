/*
 * Wraps the ordered list of home content blocks for passing through a Parcel. The list is written
 * as a count followed by each element via writeParcelable, and the private constructor reads the
 * same count and elements back.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.home.content.HomeContentDom

data class HomeDom(
    val content: ArrayList<HomeContentDom>,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.let {
            val count = parcel.readInt()
            ArrayList<HomeContentDom>(count).also { list ->
                for (i in 0 until count) {
                    // readParcelable rebuilds each element from the class name that
                    // writeParcelable stored, using this class's loader to find it. A null entry
                    // fails at the !!.
                    list.add(
                        parcel.readParcelable<HomeContentDom>(HomeDom::class.java.classLoader)!!,
                    )
                }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(content.size)
        content.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeDom> {
        override fun createFromParcel(parcel: Parcel): HomeDom {
            return HomeDom(parcel)
        }

        override fun newArray(size: Int): Array<HomeDom?> {
            return arrayOfNulls(size)
        }
    }
}
