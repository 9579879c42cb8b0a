/*
 * Splits the available options into delivery offers and pickup offers; either list is null when
 * absent.
 */
package com.pelsavia.app.remote.models.responses.cities

import com.google.gson.annotations.SerializedName

data class DeliveryOptionsResponse(
    @SerializedName("delivery_offers")
    val deliveryOffers: List<DeliveryOfferItem>?,
    @SerializedName("pickup_offers")
    val pickupOffers: List<PickupOfferItem>?
)
