/*
 * Function object that forwards a listing code unchanged to viewModel.openListing.
 */
package com.pelsavia.app.viewmodel.home

internal class ListingOpenHandler(
    private val viewModel: HomeViewModel,
) : (String) -> Unit {
    override fun invoke(listingCode: String) {
        viewModel.openListing(listingCode)
    }
}
