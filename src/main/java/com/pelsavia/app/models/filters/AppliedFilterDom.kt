/*
 * Parcelable record of one applied filter; every property has a default, so it can be built with
 * no arguments, and the range bounds and count start as null.
 */
package com.pelsavia.app.models.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppliedFilterDom(
    val filterId: String = "",
    val filterValueIds: List<String> = listOf(),
    val title: String = "",
    val chosenMin: Int? = null,
    val chosenMax: Int? = null,
    val rangeSuffix: String? = null,
    val numberOfFiltersApplied: Int = 0,
    val count: Int? = null,
    val disable: Boolean? = false
) : Parcelable
