/*
 * Holds pickup-point map data: string-keyed logo and filter tables, and a point list that may be
 * null.
 */
package com.pelsavia.app.remote.models.responses.order

import com.pelsavia.app.remote.models.responses.products.ProductSizeAvailabilityResponse

data class PickupPointForMapResponse(
    val logos: Map<String, String>,
    val filters: Map<String, ProductSizeAvailabilityResponse.StoreFilter>,
    val points: List<PickupPointForMapResponsePoints>?
)
