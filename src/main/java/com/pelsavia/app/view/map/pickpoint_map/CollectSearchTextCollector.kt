/*
 * Copies each emitted search string into the search field of the map's attribute panel.
 */
package com.pelsavia.app.view.map.pickpoint_map

/**
 * [kotlinx.coroutines.flow.FlowCollector] of the search text for [AllPickPointMapFragment.collectSearchText].
 */
internal class CollectSearchTextCollector(
    private val fragment: AllPickPointMapFragment,
) : kotlinx.coroutines.flow.FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.viewBinding.attributes.tvSearch.text = value
    }
}
