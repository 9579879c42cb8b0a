/*
 * Suspends to emit an info alert, built from message, on viewModel.alertsSharedFlow.
 */
package com.pelsavia.app.viewmodel.home

internal class InfoAlertAction(
    private val viewModel: HomeViewModel,
    private val message: String,
) {
    suspend operator fun invoke() {
        viewModel.alertsSharedFlow.emit(viewModel.createInfoAlert(message))
    }
}
