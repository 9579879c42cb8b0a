/*
 * A "popular_brands" home entry with an optional list of brand items and an optional name.
 * writeToParcel and CREATOR share one layout: a presence flag, then, for a present list, its size
 * and each item, then the name.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.home.PopularBrandsItemDom

class PopularBrandsDom(
    val content: List<PopularBrandsItemDom>?,
    val name: String?
    ) : HomeContentDom(KEY), Parcelable {

    companion object {
        const val KEY = "popular_brands"
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopularBrandsDom> {
            override fun createFromParcel(source: Parcel): PopularBrandsDom {
                return PopularBrandsDom(
                    when (source.readInt()) {
                        0 -> null
                        else -> {
                            (0 until source.readInt()).map {
                                return@map PopularBrandsItemDom.CREATOR.createFromParcel(source)
                            }
                        }
                    },
                    source.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PopularBrandsDom>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list, 1 a list followed by its size and items
        when(content) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(content.size)
                content.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // The name comes last, so the reader reaches it only after every item has been consumed. A
        // null name round-trips as null.
        parcel.writeString(name)
    }
}
