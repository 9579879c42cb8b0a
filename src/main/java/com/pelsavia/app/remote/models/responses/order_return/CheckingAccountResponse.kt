/*
 * Holds the bank account details of a return as Gson maps them from snake_case JSON keys.
 */
package com.pelsavia.app.remote.models.responses.order_return

import com.google.gson.annotations.SerializedName

/**
 * The holder's name parts, card number and inn may be null, but the bank name, bank code and
 * account number are declared non-null.
 */
data class CheckingAccountResponse(
	val name: String?,
	val surname: String?,
	val patronymic: String?,
	@SerializedName("bank_name")
	val bankName: String,
	@SerializedName("bank_identify_code")
	val bankIdentifyCode: String,
	@SerializedName("bank_card_number")
	val bankCardNumber: Long?,
	@SerializedName("personal_account_number")
	val personalAccountNumber: String,
	val inn: String?
)
