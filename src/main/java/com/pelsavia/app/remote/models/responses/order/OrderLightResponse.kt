/*
 * Holds a short summary of one order, read by Gson from a JSON response. SerializedName maps the
 * snake_case keys to camelCase properties, and the payment type and each product are nested
 * response objects.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.cart.PayTypeResponse
import com.pelsavia.app.remote.models.responses.products.ProductLightItemResponse

/**
 * The nullable properties are the ones the response may omit or send as null. finalPrice is a
 * whole Int, while taxPrice is a Float.
 */
data class OrderLightResponse(
    val id: Int,
    @SerializedName("order_number")
    val orderNumber: String,
    @SerializedName("creation_date")
    val creationDate: String?,
    @SerializedName("status_date")
    val statusDate: String,
    val status: String,
    @SerializedName("delivery_type")
    val deliveryType: String?,
    @SerializedName("payment_type")
    val paymentType: PayTypeResponse?,
    @SerializedName("final_price")
    val finalPrice: Int,
    val products: List<ProductLightItemResponse>,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("track_number")
    val trackNumber: String,
    @SerializedName("track_url")
    val trackUrl: String?,
    @SerializedName("can_be_canceled")
    val canBeCancelled: Boolean,
    @SerializedName("tax_price")
    val taxPrice: Float?,
    @SerializedName("is_first_from_this_client")
    val isFirstFromThisClient: Boolean?
)
