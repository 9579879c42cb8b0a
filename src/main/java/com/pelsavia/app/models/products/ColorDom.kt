/*
 * Parcelable color option with optional hex, title and image, while drawBorder must always be
 * given.
 */
package com.pelsavia.app.models.products

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorDom(
    val hex: String?,
    val title: String?,
    val image: String?,
    val drawBorder: Boolean
) : Parcelable
