/*
 * Suspends until the value true is emitted on _removeAllFiltersFlow, and the emitted value carries
 * no other data.
 */
package com.pelsavia.app.viewmodel.products

internal suspend fun ProductsListViewModel.emitRemoveAllFilters() {
    _removeAllFiltersFlow.emit(true)
}
