/*
 * Signals a request to remove all filters by emitting true on _removeAllFiltersFlow. It suspends
 * while the emission waits.
 */
package com.pelsavia.app.viewmodel.products

internal suspend fun ProductsListViewModel.emitRemoveAllFilters() {
    _removeAllFiltersFlow.emit(true)
}
