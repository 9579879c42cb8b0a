/*
 * Parcelable holder of three nullable strings that has an all-null empty value.
 */
package com.pelsavia.app.models.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageDom(
    val x1: String?,
    val x2: String?,
    val x3: String?
)
    : Parcelable {

    companion object {
        /**
         * Sets all three fields to null, so isEmpty() returns true for it.
         */
        fun empty() = ImageDom(null, null, null)
    }
}
