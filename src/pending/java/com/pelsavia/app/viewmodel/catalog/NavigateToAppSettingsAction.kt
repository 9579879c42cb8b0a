package com.pelsavia.app.viewmodel.catalog

/**
 * Adapts navigateToAppSettings to a no-argument callback bound to one view model.
 */
private class NavigateToAppSettingsAction(
    private val viewModel: RootCatalogViewModel
) : () -> Unit {
    override fun invoke() = viewModel.navigateToAppSettings()
}
