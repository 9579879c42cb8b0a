/*
 * Bundles a city with an optional address, which may be null, as the input for a delivery options
 * lookup.
 */
package com.pelsavia.app.remote.models.requests.cities

import com.pelsavia.app.remote.models.responses.cities.CityItemResponse
import com.pelsavia.app.remote.models.responses.order.AddressResponse

data class DeliveryOptionsRequest(
    val city: CityItemResponse,
    val address: AddressResponse?,
)
