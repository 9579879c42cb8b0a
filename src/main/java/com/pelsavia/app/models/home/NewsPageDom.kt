/*
 * Holds one news entry and writes it to an Android Parcel and reads it back by hand. writeToParcel
 * emits the fields in declaration order. The image and group go through their own writers.
 * CREATOR.createFromParcel reads the fields back in exactly that order, so adding, removing or
 * reordering a field means changing both sides together.
 */
package com.pelsavia.app.models.home

import android.os.Parcel
import android.os.Parcelable
import com.pelsavia.app.models.catalog.ImageDom
import kotlinx.parcelize.parcelableCreator

data class NewsPageDom(
    val id: String,
    val image: ImageDom,
    val title: String,
    val subtitle: String,
    val deeplink: String,
    val publishDate: String,
    val views: String,
    val group: GroupDom,
    val campaignFinishDate: String,
    val advertisingDom: AdvertisingDom?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            image.writeToParcel(this, flags)
            writeString(title)
            writeString(subtitle)
            writeString(deeplink)
            writeString(publishDate)
            writeString(views)
            group.writeToParcel(this, flags)
            writeString(campaignFinishDate)
            // A flag of 1 means an AdvertisingDom payload follows, and a flag of 0 means nothing
            // follows. The reader checks this int before deciding whether to parse one.
            if (advertisingDom != null) {
                writeInt(1)
                advertisingDom.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<NewsPageDom> {
        override fun createFromParcel(parcel: Parcel): NewsPageDom {
            return with(parcel) {
                NewsPageDom(
                    readString()!!,
                    parcelableCreator<ImageDom>().createFromParcel(this),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    GroupDom.CREATOR.createFromParcel(this),
                    readString()!!,
                    if(readInt()==0) null else AdvertisingDom.CREATOR.createFromParcel(this),
                )
            }
        }

        override fun newArray(size: Int): Array<NewsPageDom?> {
            return arrayOfNulls(size)
        }
    }
}
