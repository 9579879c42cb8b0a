/*
 * Shows the loading overlay for true and hides it for false.
 */
package com.pelsavia.app.view.products.details

import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingOverlayCollector(
    private val fragment: ProductDetailsFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only the overlay container's root view changes; no other view is touched.
        if (value) {
            fragment.viewBinding.loadingContainer.root.visible()
        } else {
            fragment.viewBinding.loadingContainer.root.gone()
        }
    }
}
