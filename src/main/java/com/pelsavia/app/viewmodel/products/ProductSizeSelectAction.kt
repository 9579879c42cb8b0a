/*
 * When invoked, wraps the chosen size in a data event and emits it to the view model's
 * size-selection flow, suspending for that emit.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.products.ProductSizeDom

class ProductSizeSelectAction(
    private val viewModel: ProductDetailsViewModel,
    private val size: ProductSizeDom,
) {
    suspend operator fun invoke() {
        viewModel._productSizeSelectedFlow.emit(ViewEvent.Data(size))
    }
}
