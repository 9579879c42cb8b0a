/*
 * Parcelable bonus spend range where only maxBonusSpend can change after construction.
 */
package com.pelsavia.app.models.products

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BonusSpend(
    val minBonusSpend: Long,
    var maxBonusSpend: Long,
): Parcelable
