package com.pelsavia.app.models.web_view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The fragment result of a web view: the order number (or merchant link) it ended with.
 */
@Parcelize
data class WebViewArgs(
    val result: String?
) : Parcelable
