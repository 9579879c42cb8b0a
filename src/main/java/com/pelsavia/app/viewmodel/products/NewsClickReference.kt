/*
 * Wraps ProductDetailsViewModel.onNewsClick as a no-argument function value for click callbacks.
 */
package com.pelsavia.app.viewmodel.products

internal class NewsClickReference(private val receiver: ProductDetailsViewModel) : Function0<Unit> {

    override fun invoke() {
        receiver.onNewsClick()
    }
}
