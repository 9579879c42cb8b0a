/*
 * Zero-argument callback that opens app settings through the home view model.
 */
package com.pelsavia.app.viewmodel.home

internal class NavigateToAppSettingsAction(
    private val viewModel: HomeViewModel
): () -> Unit {

    override fun invoke() {
        viewModel.navigateToAppSettings()
    }
}
