/*
 * Writes each emitted string into the search field of the map fragment's layout.
 */
package com.pelsavia.app.view.map.pickpoint_map

import kotlinx.coroutines.flow.FlowCollector

class SearchTextCollector(
    private val fragment: PickPointMapFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.viewBinding.attributes.tvSearch.setText(value)
    }
}
