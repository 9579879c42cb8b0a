/*
 * Gson-mapped model of a confirmed order returned by the server, holding its identifiers, status
 * text, tracking number, price, product list, payment type, chosen store and tax amount. Every
 * property is nullable, so code reading it must handle a missing value for each one.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.products.PriceResponse
import com.pelsavia.app.remote.models.responses.products.ProductLightItemResponse
import com.pelsavia.app.remote.models.responses.products.ProductSizeAvailabilityResponse

/**
 * Unannotated properties keep the JSON key's snake_case spelling as their name, while annotated
 * ones map snake_case keys onto camelCase names. storeId keeps only the store's identifier as a
 * string, and store carries the full store object from the product availability model, so either
 * may be null independently of the other.
 */
data class ConfirmationOrderResponse(
    val id: Int?,
    @SerializedName("order_number")
    val order_number: String?,
    val status: String?,
    val status_comment: String?,
    val order_confirmation_type: String?,
    val track_number: String?,
    val user_comment: String?,
    val price: PriceResponse?,
    val products: List<ProductLightItemResponse>?,
    @SerializedName("payment_type")
    val paymentType: PaymentTypeResponse?,
    @SerializedName("store_id")
    val storeId: String?, //id
    val store: ProductSizeAvailabilityResponse.AvailableStore?,
    @SerializedName("tax_price")
    val taxPrice: Float?,
    @SerializedName("is_first_from_this_client")
    val isFirstFromThisClient: Boolean?
)
