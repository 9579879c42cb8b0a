/*
 * Gives a return's method and its return store, reusing the AvailableStore type nested in
 * ProductSizeAvailabilityResponse for the store's JSON.
 */
package com.pelsavia.app.remote.models.responses.order_return

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.products.ProductSizeAvailabilityResponse

data class ReturnDataResponse(
    @SerializedName("return_method") val returnMethod: String,
    @SerializedName("return_store") val returnStore: ProductSizeAvailabilityResponse.AvailableStore,
)
