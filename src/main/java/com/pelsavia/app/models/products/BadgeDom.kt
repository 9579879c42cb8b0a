/*
 * Immutable badge with id, title and color string, made Parcelable through Parcelize.
 */
package com.pelsavia.app.models.products

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeDom(
    val id: Int,
    val title: String,
    val color: String
) : Parcelable
