/*
 * Turns a color string, with or without a leading #, into an Android color int, using black for
 * null or empty input.
 */
package com.pelsavia.app.mappers.other

import android.graphics.Color

import com.pelsavia.app.mappers.Mapper

import javax.inject.Inject

class ColorMapper @Inject constructor() : Mapper<String?, Int> {
    override fun map(src: String?): Int {
        if (src.isNullOrEmpty()) return Color.BLACK
        return try {
            if (src.startsWith("#")) Color.parseColor(src)
            else Color.parseColor("#$src")
        } catch (e: Exception) {
            // Any string parseColor rejects, such as "zz", also yields black.
            Color.BLACK
        }
    }
}
