/*
 * Pairs a title string with a no-argument callback, packaged as a Parcelable.
 */
package com.pelsavia.app.models.alert

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertAction(
    val title: String,
    val action: () -> Unit,
) : Parcelable
