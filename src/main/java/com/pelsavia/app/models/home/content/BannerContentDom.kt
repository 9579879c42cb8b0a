/*
 * Holds a list of BannerItemDom as home content tagged "banner" and carries it through a Parcel.
 * writeToParcel writes a count and then each item. CREATOR reads that count and rebuilds exactly
 * that many items through BannerItemDom.CREATOR.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.home.BannerItemDom

data class BannerContentDom(val content: List<BannerItemDom>) : HomeContentDom("banner"), Parcelable {
     companion object {
        const val KEY = "banner"
         @JvmField
         val CREATOR = object : Parcelable.Creator<BannerContentDom> {
             override fun createFromParcel(parcel: Parcel): BannerContentDom {
                 // The count must come first, because it sets how many items the loop reads; a
                 // stored 0 gives back an empty list.
                 val size = parcel.readInt()
                 return BannerContentDom(
                     ArrayList<BannerItemDom>(size).apply {
                         repeat(size) { add(BannerItemDom.CREATOR.createFromParcel(parcel)) }
                     }
                 )
             }

             override fun newArray(size: Int): Array<BannerContentDom?> {
                 return arrayOfNulls(size)
             }
         }
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing two banners, for example, puts 2 in the parcel and then the fields of each item
        // in list order.
        out.writeInt(content.size)
        content.forEach { item -> item.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int = 0
}
