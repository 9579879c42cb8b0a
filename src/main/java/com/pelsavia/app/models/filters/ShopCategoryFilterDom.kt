/*
 * Carries a Shops-typed filter with one ShopContentDom and flattens it to and from a Parcel. The
 * fields go out as id, title and then the content, which CREATOR reads back in the same order.
 */
package com.pelsavia.app.models.filters

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.filters.content.ShopContentDom

class ShopCategoryFilterDom(
    val id: String,
    val title: String,
    var content: ShopContentDom
) : CategoryFilterDom(id, title, CategoryFilterType.Shops), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        content.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopCategoryFilterDom> {
        override fun createFromParcel(parcel: Parcel): ShopCategoryFilterDom {
            // Each !! throws NullPointerException if a null string is read. writeToParcel never
            // writes one, because id and title are non-null, and these reads follow its order.
            return ShopCategoryFilterDom(
                parcel.readString()!!,
                parcel.readString()!!,
                ShopContentDom.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ShopCategoryFilterDom?> {
            return arrayOfNulls(size)
        }
    }
}
