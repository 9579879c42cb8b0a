/*
 * Hands the listing string it receives, unchanged, to openListing on the view model.
 */
package com.pelsavia.app.viewmodel.products

class OpenListingHandler(
    private val viewModel: ProductsListViewModel,
) : Function1<String, Unit> {
    override fun invoke(listing: String) {
        viewModel.openListing(listing)
    }
}
