/*
 * One payment block: a type, message text and a background color read from bg_color, each possibly
 * null.
 */
package com.pelsavia.app.remote.models.responses.cart

import com.google.gson.annotations.SerializedName

data class PaymentBlockResponse(
	@SerializedName("type") val type: String?,
	@SerializedName("message") val message: String?,
	@SerializedName("bg_color") val bgColor: String?
)
