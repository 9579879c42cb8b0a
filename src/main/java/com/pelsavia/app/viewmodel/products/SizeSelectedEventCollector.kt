/*
 * Collects size-selected events and passes each selected size to the delivery info item found in
 * the view model's item list. When the list holds no such item, the event is dropped.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.view.products.details.items.DeliveryInfoItem

import kotlinx.coroutines.flow.FlowCollector

internal class SizeSelectedEventCollector<T>(
    private val viewModel: ProductDetailsViewModel,
) : FlowCollector<ViewEvent.Data<ProductSizeDom>> {
    /**
     * Only the first DeliveryInfoItem in the list is updated; any later ones keep their previous
     * size.
     */
    override suspend fun emit(value: ViewEvent.Data<ProductSizeDom>) {
        (viewModel.itemList.firstOrNull { it is DeliveryInfoItem } as DeliveryInfoItem?)?.update(value.data)
    }
}
