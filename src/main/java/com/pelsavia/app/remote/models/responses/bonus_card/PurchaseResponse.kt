/*
 * Gson-mapped record of one bonus card operation, mapping snake_case JSON keys onto camelCase
 * properties; the date stays a raw string.
 */
package com.pelsavia.app.remote.models.responses.bonus_card

import com.google.gson.annotations.SerializedName

data class PurchaseResponse(
	@SerializedName("bonuses_were_spent") val bonusesWereSpent: Boolean,
	@SerializedName("operation_reason") val operationReason: String,
	@SerializedName("operation_type") val operationType: String,
	@SerializedName("bonus_count") val bonusCount: Int,
	val date: String
)
