/*
 * Holds one order return decoded by Gson, with @SerializedName mapping the JSON's snake_case keys
 * onto camelCase properties. The nested return, customer and refund data decode into their own
 * response classes, and products decode into a list.
 */
package com.pelsavia.app.remote.models.responses.order_return

import com.google.gson.annotations.SerializedName

/**
 * Of these properties, only trackNumber is typed as nullable.
 */
data class OrderReturnResponse(
    val id: Int,
    @SerializedName("return_number") val returnNumber: String,
    @SerializedName("return_order_number") val returnOrderNumber: String,
    @SerializedName("creation_date") val creationDate: String,
    val status: String,
    @SerializedName("return_type") val returnType: String,
    @SerializedName("return_data") val returnData: ReturnDataResponse,
    @SerializedName("customer_data") val customerData: CustomerDataResponse,
    @SerializedName("refund_data") val refundData: RefundDataResponse,
    @SerializedName("track_number") val trackNumber: String?,
    @SerializedName("has_pdf") val hasPdf: Boolean,
    val products: List<OrderReturnProductResponse>
)
