/*
 * Moves the map once to a start point taken from the first clusters emission, with a set zoom only
 * for address searches.
 */
package com.pelsavia.app.view.map.pickpoint_map

import com.pelsavia.app.models.map.LocationDom

import kotlinx.coroutines.flow.firstOrNull

// Centers the map on the first cluster point, the order city or the user's location.
internal suspend fun AllPickPointMapFragment.moveToInitialPickPoint() {
    // Waits for one emission; if the flow completes empty the map is not moved, and an empty first
    // list makes first() throw.
    viewModel.clustersStore.firstOrNull()?.let { availableStores ->
        moveToLocation(
            if (fromAddressSearch) {
                LocationDom(availableStores.first.first().lat, availableStores.first.first().lon)
            } else {
                // Order city coordinates win, each one falling back to the first store's value if
                // missing.
                args.orderCity?.location?.let {
                    LocationDom(
                        args.orderCity?.location?.lat
                            ?: availableStores.first.first().lat,
                        args.orderCity?.location?.lng
                            ?: availableStores.first.first().lon
                    )
                } ?: kotlin.run {
                    // Without an order city location, each coordinate comes from the user's
                    // location, else from the first store.
                    LocationDom(
                        userLocation?.latitude ?: availableStores.first.first().lat,
                        userLocation?.longitude ?: availableStores.first.first().lon
                    )
                }
            },
            if (fromAddressSearch) {
                selectedZoom
            } else {
                null
            }
        )
    }
}
