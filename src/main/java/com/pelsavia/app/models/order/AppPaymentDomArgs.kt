/*
 * Holds payment request arguments; only order_number may be null.
 */
package com.pelsavia.app.models.order

import androidx.annotation.Keep

/**
 * type defaults to google_pay; both URLs start empty and can be reassigned later.
 */
@Keep
data class AppPaymentDomArgs(
    val order_number: String?,
    val token: String,
    val type: String = "google_pay",
    var success_url: String = "",
    var fail_url: String = ""

)
