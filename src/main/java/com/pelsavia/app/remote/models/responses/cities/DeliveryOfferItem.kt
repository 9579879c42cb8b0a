/*
 * Describes one delivery offer: a name and an identifier, plus an optional starting price, nearest
 * date and free-delivery threshold.
 */
package com.pelsavia.app.remote.models.responses.cities

import com.google.gson.annotations.SerializedName

data class DeliveryOfferItem(
    val name: String,
    val identifier: String,
    @SerializedName("price_from")
    val priceFrom: Int?,
    @SerializedName("nearest_delivery_date")
    val nearestDeliveryDate: String?,
    @SerializedName("free_delivery_from")
    val freeDeliveryFrom: Int?
)
