/*
 * Cart summary holding only items_count; it is a plain class, so it has no generated equals or
 * copy.
 */
package com.pelsavia.app.remote.models.responses.cart

import com.google.gson.annotations.SerializedName

class CartShortResponse(
	@SerializedName("items_count") val itemsCount: Int
)
