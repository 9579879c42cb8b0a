/*
 * Builds an info alert from the message with createInfoAlert and emits it on alertsSharedFlow.
 */
package com.pelsavia.app.viewmodel.products

internal suspend fun ProductsListViewModel.emitInfoAlert(message: String) {
    alertsSharedFlow.emit(createInfoAlert(message))
}
