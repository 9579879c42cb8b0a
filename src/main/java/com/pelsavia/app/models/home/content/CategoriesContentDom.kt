/*
 * Wraps one CategoryBlockDom as home content tagged "categories". Parcel writing and reading both
 * pass straight through to CategoryBlockDom, so the wrapper adds no fields of its own and follows
 * that block's field order.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.home.CategoryBlockDom

class CategoriesContentDom(val content: CategoryBlockDom): HomeContentDom("categories"), Parcelable {
    companion object {
        const val KEY = "categories"
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoriesContentDom> {
            override fun createFromParcel(parcel: Parcel): CategoriesContentDom {
                return CategoriesContentDom(CategoryBlockDom.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<CategoriesContentDom?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        content.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0
}
