/*
 * Holds a list of CompilationItemDom as home content tagged "compilation". writeToParcel stores
 * the list length and then each item in order. CREATOR reads the length back and calls
 * CompilationItemDom.CREATOR that many times, so the counts on both sides must stay in step.
 */
package com.pelsavia.app.models.home.content

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.home.CompilationItemDom

data class CompilationContentDom(val content: List<CompilationItemDom>) : HomeContentDom("compilation"), Parcelable {
    companion object {
        const val KEY = "compilation"
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompilationContentDom> {
            override fun createFromParcel(parcel: Parcel): CompilationContentDom {
                // Allocates the ArrayList at the stored size; for example, 3 leads to three item
                // reads, and 0 yields an empty list.
                val size = parcel.readInt()
                return CompilationContentDom(
                    ArrayList<CompilationItemDom>(size).apply {
                        repeat(size) { add(CompilationItemDom.CREATOR.createFromParcel(parcel)) }
                    }
                )
            }

            override fun newArray(size: Int): Array<CompilationContentDom?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the length before the items lets createFromParcel know where the list ends.
        out.writeInt(content.size)
        content.forEach { item -> item.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int = 0
}
