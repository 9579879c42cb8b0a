package com.pelsavia.app.viewmodel.catalog

internal class InfoAlertAction(
    private val viewModel: RootCatalogViewModel
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // The emit suspends, so it runs in the view-model scope; invoke returns first.
        viewModel.launchInVMScope {
            viewModel.alertsSharedFlow.emit(viewModel.createInfoAlert(p1))
        }
    }
}
