/*
 * Cart message made of text, title and type; each defaults to null, so Kotlin code may build it
 * from any subset.
 */
package com.pelsavia.app.remote.models.responses.cart

import com.google.gson.annotations.SerializedName

data class CartMessageResponse(
	@SerializedName("text") val text: String? = null,
	@SerializedName("title") val title: String? = null,
	@SerializedName("type") val type: String? = null
)
