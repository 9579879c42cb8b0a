/*
 * Wraps a chosen product size in a data event and emits it on the view model's size-selected flow.
 * Because run suspends for this emit, it must be called from a coroutine.
 */
package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.products.ProductSizeDom

internal class ProductSizeSelectedEmitter(
    private val viewModel: ProductDetailsViewModel,
    private val productSize: ProductSizeDom,
) {

    suspend fun run() {
        viewModel._productSizeSelectedFlow.emit(
            ViewEvent.Data(
                productSize,
            ),
        )
    }
}
