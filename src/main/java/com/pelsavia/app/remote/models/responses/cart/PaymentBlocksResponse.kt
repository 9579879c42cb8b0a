/*
 * Wrapper for the blocks array of payment blocks; the list itself may be null.
 */
package com.pelsavia.app.remote.models.responses.cart

import com.google.gson.annotations.SerializedName

data class PaymentBlocksResponse(
	@SerializedName("blocks") val blocks: List<PaymentBlockResponse>?
)
