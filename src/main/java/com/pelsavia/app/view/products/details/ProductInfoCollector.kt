/*
 * Fills the toolbar header with the product image and title from each emitted event.
 */
package com.pelsavia.app.view.products.details

import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.models.events.ViewEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ProductInfoCollector(
    private val fragment: ProductDetailsFragment
) : FlowCollector<ViewEvent.Data<Pair<ImageDom, String>>> {
    override suspend fun emit(data: ViewEvent.Data<Pair<ImageDom, String>>) {
        with(fragment.viewBinding.toolbarWithInfo) {
            // The pair's first value is the image and the second is the title.
            setImage(data.data.first)
            setTitle(data.data.second)
        }
    }
}
