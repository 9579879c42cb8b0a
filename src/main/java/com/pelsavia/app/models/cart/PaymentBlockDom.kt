/*
 * Payment block data in which type, message and bgColor may each be null.
 */
package com.pelsavia.app.models.cart

data class PaymentBlockDom(
	val type: String?,
	val message: String?,
	val bgColor: String?
)
