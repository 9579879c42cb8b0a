/*
 * Describes one content block that holds a category list and a product list, and parcels it. Each
 * element is parceled by its own type's writeToParcel and CREATOR. A list is written as its size
 * followed by each element. The constructor reads that size and then calls the element CREATOR
 * that many times, so both sides must keep the same field order.
 */
package com.pelsavia.app.models.products

import android.os.Parcel
import android.os.Parcelable

data class ContentDom(
    val type: String,
    val name: String,
    val expandable: Boolean,
    val contentCategoryResponses: List<ContentCategoryDom>,
    val productLightResponses: List<ProductLightDom>,
    val deeplink: String? = null,
    val lastCellTitle: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        mutableListOf<ContentCategoryDom>().apply {
            // If the parcel holds a count of 3, createFromParcel runs three times, and each call
            // consumes one category's fields in turn.
            repeat(parcel.readInt()) {
                add(ContentCategoryDom.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<ProductLightDom>().apply {
            repeat(parcel.readInt()) {
                add(ProductLightDom.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeInt(if (expandable) 1 else 0)
        parcel.writeInt(contentCategoryResponses.size)
        for(r in contentCategoryResponses) {
            r.writeToParcel(parcel, flags)
        }
        parcel.writeInt(productLightResponses.size)
        for(r in productLightResponses) {
            r.writeToParcel(parcel, flags)
        }
        // The two nullable strings are written last. A null written here comes back as null,
        // because the constructor reads them without !!.
        parcel.writeString(deeplink)
        parcel.writeString(lastCellTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentDom> {
            override fun createFromParcel(parcel: Parcel): ContentDom {
                return ContentDom(parcel)
            }

            override fun newArray(size: Int): Array<ContentDom?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Passes blank strings, not the null defaults, for deeplink and lastCellTitle.
         */
        fun empty() = ContentDom("", "", false, emptyList(), emptyList(), "", "")
    }
}
