/*
 * Describes a pickup point through its delivery and storage times, store, delivery service and an
 * optional city.
 */
package com.pelsavia.app.models.cart

import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.size_product.AvailableStoreDom

data class PickupPointDom(
    val deliveryTime: String,
    val storageTime: String,
    val store: AvailableStoreDom,
    val isLgStore: Boolean,
    val deliveryServiceId: String,
    val city: CityDom?
)
