/*
 * Stores each emitted group list on the fragment, then pushes it into the items adapter.
 */
package com.pelsavia.app.view.products.details

import com.xwray.groupie.Group
import kotlinx.coroutines.flow.FlowCollector

internal class ItemsCollector(
    private val fragment: ProductDetailsFragment
) : FlowCollector<List<Group>> {
    override suspend fun emit(value: List<Group>) {
        fragment.items = value
        fragment.itemsAdapter.update(fragment.items)
    }
}
