package com.pelsavia.app.viewmodel.catalog

/**
 * Adapts onNewsClick to a no-argument callback bound to one view model.
 */
private class NewsClickAction(
    private val viewModel: RootCatalogViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onNewsClick()
}
