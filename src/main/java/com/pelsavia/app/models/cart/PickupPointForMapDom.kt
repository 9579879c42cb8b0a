/*
 * Groups the logos, store filters and point data for a map of pickup points.
 */
package com.pelsavia.app.models.cart

import com.pelsavia.app.models.size_product.AvailableCitesMapDom

data class PickupPointForMapDom(
    val logos: List<String>,
    val filters: List<AvailableCitesMapDom.StoreFilterDom>,
    val points: List<PickupPointDataDom>
)
