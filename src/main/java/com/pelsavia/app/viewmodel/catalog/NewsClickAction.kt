/*
 * Callback with no arguments that forwards to the view model's onNewsClick.
 */
package com.pelsavia.app.viewmodel.catalog

internal class NewsClickAction(
    private val viewModel: RootCatalogViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onNewsClick()
}
