/*
 * Feeds each emission of pick points and a flag into the fragment's markers, store list and
 * camera. A non-empty list gets distances from the order city or else the user's location, is kept
 * in the fragment's stores, and is drawn only once the logos load. The flag picks a full re-render
 * over a camera move, and fromAddressSearch on the fragment is read and then cleared.
 */
package com.pelsavia.app.view.map.pickpoint_map

import com.pelsavia.app.models.cart.PickupPointDataDom
import com.pelsavia.app.models.map.LocationDom

/**
 * [kotlinx.coroutines.flow.FlowCollector] of the pick points for [AllPickPointMapFragment.clusterCollect].
 */
internal class ClusterCollector(
    private val fragment: AllPickPointMapFragment,
) : kotlinx.coroutines.flow.FlowCollector<Pair<List<PickupPointDataDom>, Boolean>> {
    override suspend fun emit(value: Pair<List<PickupPointDataDom>, Boolean>) {
        // An empty list clears the markers and returns before stores, logos or the camera are
        // touched, which also keeps the first() calls below from throwing.
        if (value.first.isEmpty()) {
            fragment.mapObjectsDelegate.setPickPoints(value.first)
            fragment.mapObjectsDelegate.initClusterForCart()
            return
        }

        // The order city wins over the user's location as the distance origin; with neither known,
        // the list is used as emitted.
        val storesWithDistance = when {
            fragment.args.orderCity?.location != null -> fragment.getStoreListWithDistance(
                fragment.args.orderCity?.location?.lat ?: value.first.first().lat,
                fragment.args.orderCity?.location?.lng ?: value.first.first().lon,
                value.first,
            )
            fragment.userLocation != null -> fragment.getStoreListWithDistance(
                fragment.userLocation!!.latitude,
                fragment.userLocation!!.longitude,
                value.first,
            )
            else -> value.first
        }
        fragment.stores = storesWithDistance

        // Markers and the list are built only after the logos load, from fragment.stores as read
        // at that moment rather than from this emission.
        fragment.mapObjectsDelegate.loadAllLogos(fragment.requireContext(), fragment.viewModel.logos) {
            fragment.stores?.let { stores ->
                fragment.mapObjectsDelegate.setPickPoints(stores)
                fragment.mapObjectsDelegate.initClusterForCart()
                fragment.mapView.post {
                        if (value.second) {
                            fragment.fromAddressSearch = false
                            fragment.renderMap()
                        } else {
                            // The target is the first pick point after an address search, else the
                            // order city, else the user's location, each falling back to the first
                            // point; the saved zoom is passed only after an address search.
                            fragment.moveToLocation(
                                when {
                                    fragment.fromAddressSearch -> LocationDom(
                                        value.first.first().lat,
                                        value.first.first().lon
                                    )
                                    fragment.args.orderCity?.location != null -> {
                                        LocationDom(
                                            fragment.args.orderCity?.location?.lat
                                                ?: value.first.first().lat,
                                            fragment.args.orderCity?.location?.lng
                                                ?: value.first.first().lon,
                                        )
                                    }
                                    else -> LocationDom(
                                        fragment.userLocation?.latitude
                                            ?: value.first.first().lat,
                                        fragment.userLocation?.longitude
                                            ?: value.first.first().lon,
                                    )
                                },
                                if (fragment.fromAddressSearch) fragment.selectedZoom else null
                            )
                            fragment.fromAddressSearch = false
                        }
                }
                fragment.stores?.let { fragment.setupStoreList(it) }
            }
        }
    }
}
