/*
 * Wraps ProductDetailsViewModel.openListing as a function taking a category name.
 */
package com.pelsavia.app.viewmodel.products

internal class OpenListingReference(private val receiver: ProductDetailsViewModel) : Function1<String, Unit> {

    override fun invoke(categoryName: String) {
        receiver.openListing(categoryName)
    }
}
