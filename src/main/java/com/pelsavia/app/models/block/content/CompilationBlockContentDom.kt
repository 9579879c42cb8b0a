/*
 * Holds one content entry (id, optional name, deeplink and image) and copies it to and from an
 * Android Parcel by hand. writeToParcel and createFromParcel must handle the same values in the
 * same order (id, name, deeplink, then a 0/1 flag and the image), because the Parcel stores no
 * field names.
 */
package com.pelsavia.app.models.block.content

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.catalog.ImageDom
import kotlinx.parcelize.parcelableCreator

data class CompilationBlockContentDom(
    val id: Long,
    val name: String?,
    val deeplink: String?,
    val image: ImageDom?
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(id)
            writeString(name)
            writeString(deeplink)
            // A leading 0/1 marks whether an image follows
            image.apply {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Here this has been smart-cast to the non-null ImageDom, so the image writes
                    // its own fields directly after the flag.
                    writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CompilationBlockContentDom> {
        override fun createFromParcel(source: Parcel): CompilationBlockContentDom {
            return CompilationBlockContentDom(
                id = source.readLong(),
                name = source.readString(),
                deeplink = source.readString(),
                image = source.readInt().let {
                    // A flag of 0 means no image bytes follow, so nothing more is read.
                    if (it == 0) {
                        null
                    } else {
                        // Any nonzero flag reads an ImageDom through its CREATOR, which must
                        // consume exactly what ImageDom.writeToParcel wrote.
                        parcelableCreator<ImageDom>().createFromParcel(source)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CompilationBlockContentDom?> {
            return arrayOfNulls(size)
        }
    }
}
