/*
 * Moves the header slider of each emitted group list to a fixed position.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.view.products.details.items.HeaderItem
import com.xwray.groupie.Group

import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailsViewModelSelectPositionCollector<T>(
    private val position: Int
) : FlowCollector<List<Group>> {
    /**
     * Throws if the list has no group at the header index or that group is not a HeaderItem.
     */
    override suspend fun emit(value: List<Group>) {
        (value[ProductDetailsViewModel.HEADER_ITEM_POSITION] as HeaderItem).selectPositionSlider(position)
    }
}
