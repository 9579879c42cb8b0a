/*
 * Emits an info alert built from the text on alertsSharedFlow, launched in the view model's scope.
 */
package com.pelsavia.app.viewmodel.catalog

internal class InfoAlertAction(
    private val viewModel: RootCatalogViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.launchInVMScope {
            viewModel.alertsSharedFlow.emit(viewModel.createInfoAlert(text))
        }
    }
}
