/*
 * Plain stand-in for Yandex MapKit's runtime (com.yandex.runtime.image), which no registry here
 * serves: the picture a placemark shows, by id and bitmap.
 */
package com.yandex.runtime.image

import android.graphics.Bitmap

abstract class ImageProvider {

    abstract fun getId(): String

    abstract fun getImage(): Bitmap

    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap): ImageProvider = object : ImageProvider() {
            override fun getId() = "bitmap_${System.identityHashCode(bitmap)}"
            override fun getImage() = bitmap
        }
    }
}
