/*
 * Wraps a string-to-string map so it can travel as a Parcelable.
 */
package com.pelsavia.app.models.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FiltersMap(
    val filters: Map<String, String>
) : Parcelable
