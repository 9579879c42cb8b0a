/*
 * Wraps a single link string in an immutable value object.
 */
package com.pelsavia.app.models.order

data class CardPaymentDom(
    val link:String
)
