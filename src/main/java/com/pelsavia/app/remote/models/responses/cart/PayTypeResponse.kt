/*
 * Payment type with an id, a name and an optional discount, all nullable.
 */
package com.pelsavia.app.remote.models.responses.cart

import com.pelsavia.app.remote.models.responses.order.DiscountResponse

data class PayTypeResponse(
	val id: String?,
	val name: String?,
	val discount: DiscountResponse?,
)
