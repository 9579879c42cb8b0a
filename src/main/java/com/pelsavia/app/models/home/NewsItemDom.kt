/*
 * Carries a named list of news pages across a Parcel: the name, then a page count, then each
 * page's own payload. The private constructor reads them back in that same order through CREATOR.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable

data class NewsItemDom(
    val name: String,
    val news: List<NewsPageDom>,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { count ->
            ArrayList<NewsPageDom>(count).also { list ->
                for (i in 0 until count) {
                    // Pages carry no class tag, so each one is rebuilt directly with
                    // NewsPageDom.CREATOR.
                    list.add(NewsPageDom.CREATOR.createFromParcel(parcel))
                }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(news.size)
        news.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsItemDom> {
        override fun createFromParcel(parcel: Parcel): NewsItemDom {
            return parcel.let { NewsItemDom(it) }
        }

        override fun newArray(size: Int): Array<NewsItemDom?> {
            return arrayOfNulls(size)
        }
    }
}
