/*
 * Takes the store list and a from-filters flag and attaches distances from the order city or the
 * user's location. It saves the result in the fragment's stores field. Once every logo has loaded,
 * it fills the cluster, moves the map and builds the store list. An empty list only clears the
 * cluster and returns, so the later steps can use the first store as a fallback coordinate. The
 * fragment's fromAddressSearch field is read here and then cleared.
 */
package com.pelsavia.app.view.map.pickpoint_map

import com.pelsavia.app.models.map.LocationDom
import com.pelsavia.app.models.size_product.AvailableStoreDom
import kotlinx.coroutines.flow.FlowCollector

class ClusterCollectCollector(
    private val fragment: PickPointMapFragment
) : FlowCollector<Pair<List<AvailableStoreDom>, Boolean>> {
    override suspend fun emit(value: Pair<List<AvailableStoreDom>, Boolean>) {

        fragment.run {
            // This early return protects the first() calls below, which would throw on an empty
            // list.
            if (value.first.isEmpty()) {
                mapObjectsDelegate.setStoresList(value.first)
                mapObjectsDelegate.initCluster()
                return
            }

            val isFromFilters = value.second

            // The order city takes priority over the user's location. With neither, the stores are
            // kept as given. If the city location lacks only lat or lng, that coordinate comes
            // from the first store.
            val storesWithDistance = when {
                args.orderCity?.location != null ->
                    getStoreListWithDistance(
                        args.orderCity?.location?.lat ?: value.first.first().location.lat,
                        args.orderCity?.location?.lng ?: value.first.first().location.lon,
                        value.first
                    )
                userLocation != null ->
                    getStoreListWithDistance(userLocation!!.latitude,
                        userLocation!!.longitude,
                        value.first)

                else -> value.first
            }

            stores = storesWithDistance

            // Combines the default and selected icon names into one set, so a logo shared by
            // several stores is requested only once.
            val allIconNames = value.first
                .map { it.defaultIco }
                .toSet() +
                    value.first
                        .map { it.selectedIco }
                        .toSet()

            mapObjectsDelegate.loadAllLogos(requireContext(), allIconNames.toList()) {
                // Reads the fragment field when the callback runs. If stores is null by then,
                // nothing is drawn.
                val finalStores = stores ?: return@loadAllLogos

                mapObjectsDelegate.setStoresList(finalStores)
                mapObjectsDelegate.initCluster()

                // The camera work is posted to the map view's queue, so it runs after the cluster
                // is set up.
                mapView.post {
                    if (isFromFilters) {
                        fromAddressSearch = false
                        renderMap()
                    } else {
                        // After an address search, the camera goes to the first store at
                        // selectedZoom. Otherwise it goes to the order city or the user's location
                        // with a null zoom, and each missing coordinate falls back to the first
                        // store.
                        val fallbackLocation = when {
                            fromAddressSearch -> value.first.first().location
                            args.orderCity?.location != null -> LocationDom(
                                lat = args.orderCity?.location?.lat ?: value.first.first().location.lat,
                                lon = args.orderCity?.location?.lng ?: value.first.first().location.lon
                            )
                            else -> LocationDom(
                                lat = userLocation?.latitude ?: value.first.first().location.lat,
                                lon = userLocation?.longitude ?: value.first.first().location.lon
                            )
                        }

                        moveToLocation(
                            fallbackLocation,
                            if (fromAddressSearch) selectedZoom else null
                        )

                        // Cleared so the next emission centres on the city or the user's location
                        // again.
                        fromAddressSearch = false
                    }
                }

                setupStoreList(stores ?: return@loadAllLogos)
            }
        }

    }
}
