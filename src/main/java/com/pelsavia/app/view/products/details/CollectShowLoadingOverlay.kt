/*
 * Suspends while collecting the flow until it ends, routing each value to a
 * LoadingOverlayCollector for this fragment.
 */
package com.pelsavia.app.view.products.details

import kotlinx.coroutines.flow.Flow

internal suspend fun ProductDetailsFragment.collectShowLoadingOverlay(flow: Flow<Boolean>) {
    flow.collect(collector = LoadingOverlayCollector(fragment = this))
}
