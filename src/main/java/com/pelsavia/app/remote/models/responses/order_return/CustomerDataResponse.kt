/*
 * Groups the customer, address and passport data into one object parsed by Gson.
 */
package com.pelsavia.app.remote.models.responses.order_return

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.order.AddressResponse
import com.pelsavia.app.remote.models.responses.order.CustomerResponse

/**
 * The address is read from the JSON key customer_address, and both types it uses come from the
 * order models.
 */
data class CustomerDataResponse(
	val customer: CustomerResponse,
	@SerializedName("customer_address")
	val address: AddressResponse,
	val passport: PassportResponse
)
