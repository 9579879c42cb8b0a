/*
 * Forwards a listing name to openListing, passed as listingListener.
 */
package com.pelsavia.app.viewmodel.cart

internal class OpenListingFunction(
    private val receiver: CartViewModel
) : Function1<String, Unit> {
    override fun invoke(name: String) { receiver.openListing(name = name) }
}
