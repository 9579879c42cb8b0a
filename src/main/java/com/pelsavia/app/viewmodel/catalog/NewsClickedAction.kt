/*
 * Callback that passes a news id string to the view model's newsClicked.
 */
package com.pelsavia.app.viewmodel.catalog

internal class NewsClickedAction(
    private val viewModel: RootCatalogViewModel
) : (String) -> Unit {
    override fun invoke(id: String) = viewModel.newsClicked(id)
}
