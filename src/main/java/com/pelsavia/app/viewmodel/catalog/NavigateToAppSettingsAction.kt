/*
 * Callback with no arguments that calls the view model's navigateToAppSettings.
 */
package com.pelsavia.app.viewmodel.catalog

internal class NavigateToAppSettingsAction(
    private val viewModel: RootCatalogViewModel
) : () -> Unit {
    override fun invoke() = viewModel.navigateToAppSettings()
}
