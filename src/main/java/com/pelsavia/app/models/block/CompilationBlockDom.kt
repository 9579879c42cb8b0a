/*
 * A compilation block holding a list of content items, parcelled as a count followed by each item.
 * Its writeToParcel replaces the base one, so the block type is not written.
 */
package com.pelsavia.app.models.block

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.block.content.CompilationBlockContentDom

data class CompilationBlockDom(
    val content: List<CompilationBlockContentDom>
) : BlockDom(BlockType.Compilation), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many items follow.
        parcel.writeInt(content.size)

        content.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CompilationBlockDom> {
        override fun createFromParcel(parcel: Parcel): CompilationBlockDom {
            return CompilationBlockDom(
                MutableList(parcel.readInt()) {
                    CompilationBlockContentDom.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<CompilationBlockDom?> {
            return arrayOfNulls(size)
        }
    }
}
