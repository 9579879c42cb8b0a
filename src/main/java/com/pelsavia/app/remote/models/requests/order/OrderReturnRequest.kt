/*
 * Gson request body for returning products from an order, combining the chosen products with
 * customer, passport, address and refund details.
 */
package com.pelsavia.app.remote.models.requests.order

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.address.SavedAddressesResponse
import com.pelsavia.app.remote.models.responses.order.CustomerResponse
import com.pelsavia.app.remote.models.responses.order_return.CheckingAccountResponse
import com.pelsavia.app.remote.models.responses.order_return.PassportResponse

data class OrderReturnRequest(
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("return_type")
    val returnType: String,
    val products: List<OrderReturnRequestProduct>,

    val customer: CustomerResponse,
    @SerializedName("passport_info")
    val passportInfo: PassportResponse,

    val address: SavedAddressesResponse,

    @SerializedName("checking_account")
    val checkingAccount: CheckingAccountResponse?,

    @SerializedName("return_method")
    val returnMethod: String,

    @SerializedName("return_store_code")
    val returnStoreCode: String?,
)
