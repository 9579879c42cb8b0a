/*
 * Builds an info alert from the message and suspends until alertsSharedFlow accepts it.
 */
package com.pelsavia.app.viewmodel.products

internal suspend fun ProductsListViewModel.emitInfoAlert(message: String) {
    alertsSharedFlow.emit(createInfoAlert(message))
}
