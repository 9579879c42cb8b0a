/*
 * Callback that passes a listing name to the view model's openListing.
 */
package com.pelsavia.app.viewmodel.catalog

internal class OpenListingAction(
    private val viewModel: RootCatalogViewModel
) : (String) -> Unit {
    override fun invoke(name: String) = viewModel.openListing(name)
}
