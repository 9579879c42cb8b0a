/*
 * Exposes openSizeMatchingCard as a no-argument callback object.
 */
package com.pelsavia.app.viewmodel.products

class OpenSizeMatchingCardReference(
    private val receiver: ProductDetailsViewModel,
) : () -> Unit {
    override fun invoke() = receiver.openSizeMatchingCard()
}
