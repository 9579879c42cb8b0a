/*
 * Forwards a news URI string to the view model's newsClicked.
 */
package com.pelsavia.app.viewmodel.cart

internal class NewsClickedFunction(
    private val receiver: CartViewModel
) : Function1<String, Unit> {
    override fun invoke(uri: String) { receiver.newsClicked(s = uri) }
}
