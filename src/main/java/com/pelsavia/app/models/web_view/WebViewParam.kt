package com.pelsavia.app.models.web_view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a web view screen opens: merchant is the URL loaded (for "sbp" payments the bank app link),
 * orderNumber the order it pays, if any.
 */
@Parcelize
data class WebViewParam(
    val merchant: String,
    val orderNumber: String?,
    val paymentType: String?
) : Parcelable
