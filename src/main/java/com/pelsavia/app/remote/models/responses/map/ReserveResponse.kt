/*
 * Gson-mapped reservation record that ties an order number, price and status to a store, typed as
 * ProductSizeAvailabilityResponse.AvailableStore, and to the reserved product.
 */
package com.pelsavia.app.remote.models.responses.map

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.products.ProductSizeAvailabilityResponse

data class ReserveResponse(
    val id: Int?,
    @SerializedName("reserve_order_number")
    val reserveOrderNumber: String?,
    val price: String?,
    @SerializedName("store_id")
    val storeId: String?,
    val store: ProductSizeAvailabilityResponse.AvailableStore?,
    val product: ReserveProductResponse?,
    @SerializedName("creation_date")
    val creationDate: String,
    val status: String,
    @SerializedName("waiting_till")
    val waitingTill: String,
    @SerializedName("can_be_canceled")
    val canBeCancelled: Boolean
)
