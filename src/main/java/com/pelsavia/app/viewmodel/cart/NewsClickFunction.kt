/*
 * Wraps onNewsClick as a no-argument function, passed as allNewsListener.
 */
package com.pelsavia.app.viewmodel.cart

internal class NewsClickFunction(
    private val receiver: CartViewModel
) : Function0<Unit> {
    override fun invoke() { receiver.onNewsClick() }
}
