/*
 * Wraps a single merchant string in an immutable value object.
 */
package com.pelsavia.app.models.order

import androidx.annotation.Keep

@Keep
data class AppPaymentDom(
    val merchant:String
)
