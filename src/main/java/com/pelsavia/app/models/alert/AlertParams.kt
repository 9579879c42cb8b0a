/*
 * Bundles an alert's optional texts, up to two actions and its display flags; only type has no
 * default, so every caller must supply it.
 */
package com.pelsavia.app.models.alert

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isBlack is the only var here, so it can change after construction.
 */
@Parcelize
data class AlertParams(
    val title: String? = null,
    val subtitle: String? = null,
    val firstAction: AlertAction? = null,
    val secondAction: AlertAction? = null,
    var isBlack: Boolean = true,
    val showNotificationIcon: Boolean = true,
    val showCloseIcon: Boolean = true,
    val isOpaque: Boolean = false,
    val type: AlertType
) : Parcelable
