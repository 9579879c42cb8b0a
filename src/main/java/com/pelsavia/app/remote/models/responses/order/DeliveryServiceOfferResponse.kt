/*
 * Holds one delivery service offer as Gson reads it from JSON, with each property filled from the
 * snake_case key in its @SerializedName. Every property is nullable, so code reading this object
 * must handle null for any key the payload leaves out.
 */
package com.pelsavia.app.remote.models.responses.order

import com.google.gson.annotations.SerializedName

data class DeliveryServiceOfferResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("price_from")
    val priceFrom: Int?,
    @SerializedName("free_delivery_from")
    val freeDeliveryFrom: Int?,
    @SerializedName("nearest_delivery_date")
    val nearestDeliveryDate: String?,
    @SerializedName("date_slots")
    val dateSlots: List<DateSlots>?,
    @SerializedName("delivery_service_conditions")
    val deliveryServiceConditions: List<String>?,
    @SerializedName("min_date")
    val minDate: String?,
    @SerializedName("max_date")
    val maxDate: String?,
    @SerializedName("is_exact_date")
    val isExactDate: Boolean?
)
