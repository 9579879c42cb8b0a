/*
 * Describes one order as the server sends it, for Gson to fill from JSON. Snake_case keys map to
 * camelCase properties, and nested objects for payment, products, price, delivery, pickup point
 * and customer become their own response types.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.cart.PayTypeResponse
import com.pelsavia.app.remote.models.responses.products.PriceResponse
import com.pelsavia.app.remote.models.responses.products.ProductLightItemResponse

/**
 * Gson fills these fields by reflection and does not check Kotlin nullability, so a key absent
 * from the JSON leaves null even in a non-null property such as orderNumber. Fields without
 * SerializedName (id, status, products, price, delivery, customer) must match their JSON keys
 * exactly. canBeCancelled reads the key spelled can_be_canceled. paymentType uses PayTypeResponse
 * from the cart package, not this package's PaymentTypeResponse.
 */
data class OrderResponse(
    val id: Int,
    @SerializedName("order_number")
    val orderNumber: String,
    @SerializedName("creation_date")
    val creationDate: String?,
    @SerializedName("status_date")
    val statusDate: String?,
    val status: String,
    @SerializedName("status_comment")
    val statusComment: String?,
    @SerializedName("user_comment")
    val userComment: String?,
    @SerializedName("delivery_type")
    val deliveryType: String?,
    @SerializedName("payment_type")
    val paymentType: PayTypeResponse,
    val products: List<ProductLightItemResponse>,
    @SerializedName("is_paid")
    val isPaid: Boolean?,
    @SerializedName("track_number")
    val trackNumber: String?,
    @SerializedName("track_url")
    val trackUrl: String?,
    @SerializedName("can_be_canceled")
    val canBeCancelled: Boolean?,
    val price: PriceResponse,
    val delivery: OrderDeliveryDataResponse?,
    @SerializedName("pickup_data")
    val pickupData: PickupPointResponse?,
    @SerializedName("pickup_info")
    val pickupInfo: String?,
    @SerializedName("is_need_gift_wrapping")
    val isNeedGiftWrapping: Boolean?,
    @SerializedName("order_confirmation_type")
    val orderConfirmationType: String?,
    val customer: CustomerResponse?
)
